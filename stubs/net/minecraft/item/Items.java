// Stand-in for Minecraft's Items: three pickaxes and an axe, which is no pickaxe.
package net.minecraft.item;

public class Items {
	public static final Item WOODEN_PICKAXE = new PickaxeItem(0, new Item.Properties());
	public static final Item STONE_PICKAXE = new PickaxeItem(1, new Item.Properties());
	public static final Item IRON_PICKAXE = new PickaxeItem(2, new Item.Properties());
	public static final Item IRON_AXE = new Item(new Item.Properties());
}
