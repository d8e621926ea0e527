// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final ItemStack mainHand;

	protected LivingEntity(World world, double x, double y, double z, ItemStack mainHand) {
		super(world, x, y, z);
		this.mainHand = mainHand;
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}
}
