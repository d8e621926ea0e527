// Stand-in for Minecraft's Blocks: air, iron ore and gold ore, with their block items.
package net.minecraft.block;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;

public class Blocks {
	public static final Block field_150350_a = register("minecraft:air", -1);
	public static final Block field_150366_p = register("minecraft:iron_ore", 1);
	public static final Block field_150352_o = register("minecraft:gold_ore", 2);

	private static Block register(String name, int level) {
		Block block = new Block(new Block.Properties().harvestTool(ToolType.PICKAXE).harvestLevel(level)).setRegistryName(name);
		new BlockItem(block, new Item.Properties()).setRegistryName(name);
		return block;
	}
}
