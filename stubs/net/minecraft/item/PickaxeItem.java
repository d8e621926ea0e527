// Stand-in for Minecraft's PickaxeItem.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;

public class PickaxeItem extends Item {
	private final int harvestLevel;

	public PickaxeItem(int harvestLevel, Properties properties) {
		super(properties);
		this.harvestLevel = harvestLevel;
	}

	@Override
	public int getHarvestLevel(ToolType tool) {
		return tool == ToolType.PICKAXE ? harvestLevel : -1;
	}
}
