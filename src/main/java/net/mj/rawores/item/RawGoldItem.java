/*
 * Mod element, found through its Tag, that adds a supplier for an item named raw_gold to the
 * shared item list; the holder field gets the registered item after loading.
 */
package net.mj.rawores.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.rawores.RawOresModElements;

@RawOresModElements.ModElement.Tag
public class RawGoldItem extends RawOresModElements.ModElement {
	@ObjectHolder("raw_ores:raw_gold")
	public static final Item item = null;

	public RawGoldItem(RawOresModElements instance) {
		// Sortid 5 places this supplier after those with lower ids.
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("raw_gold"));
	}
}
