// Stand-in for Minecraft's Blocks: air, iron ore and gold ore, with their block items.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = register("minecraft:air");
	public static final Block field_150366_p = register("minecraft:iron_ore");
	public static final Block field_150352_o = register("minecraft:gold_ore");

	private static Block register(String name) {
		Block block = new Block(new Block.Properties()).setRegistryName(name);
		new BlockItem(block, new Item.Properties()).setRegistryName(name);
		return block;
	}
}
