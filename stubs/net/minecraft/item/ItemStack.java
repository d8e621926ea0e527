// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(Blocks.field_150350_a, 0);
	private final Item item;
	private final int count;
	private int damage;
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public ItemStack(Block block, int count) {
		this(Item.BLOCK_TO_ITEM.get(block), count);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77952_i() {
		return damage;
	}

	public boolean func_150998_b(BlockState state) {
		Block block = state.func_177230_c();
		return item.getHarvestLevel(block.getHarvestTool()) >= block.getHarvestLevel();
	}

	/**
	 * Only pickaxes take damage here, one point per call, whereas in Minecraft any tool item
	 * wears.
	 */
	public void func_179548_a(World world, BlockState state, BlockPos pos, PlayerEntity player) {
		if (item instanceof PickaxeItem)
			damage++;
	}

	@Override
	public String toString() {
		return count + " " + item.getRegistryName();
	}
}
