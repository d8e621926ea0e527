// Stand-in for Minecraft's Items: three pickaxes and a stick.
package net.minecraft.item;

public class Items {
	public static final Item WOODEN_PICKAXE = new PickaxeItem(0, new Item.Properties());
	public static final Item STONE_PICKAXE = new PickaxeItem(1, new Item.Properties());
	public static final Item IRON_PICKAXE = new PickaxeItem(2, new Item.Properties());
	public static final Item STICK = new Item(new Item.Properties());
}
