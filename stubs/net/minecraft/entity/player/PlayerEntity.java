// Stand-in for Minecraft's PlayerEntity: breaks a block as Forge's server does.
package net.minecraft.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world, double x, double y, double z, ItemStack mainHand) {
		super(world, x, y, z, mainHand);
	}

	public boolean breakBlock(BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, this)))
			return false;
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		// Forge's server also wears the tool at this point; this stub only spawns the loot list.
		if (func_184614_ca().func_150998_b(state))
			for (ItemStack stack : state.func_177230_c().func_220076_a(state, new LootContext.Builder()))
				world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
		return true;
	}
}
