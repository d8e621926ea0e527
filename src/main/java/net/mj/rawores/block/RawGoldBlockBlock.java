/*
 * Defines a block registered as raw_gold_block, mined with a pickaxe, along with a BlockItem for
 * it. If its loot yields nothing, it drops itself.
 */
package net.mj.rawores.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.mj.rawores.RawOresModElements;

@RawOresModElements.ModElement.Tag
public class RawGoldBlockBlock extends RawOresModElements.ModElement {

	/**
	 * Stays null until Forge injects the registered raw_ores:raw_gold_block after block
	 * registration. The item supplier below reads it.
	 */
	@ObjectHolder("raw_ores:raw_gold_block")
	public static final Block block = null;

	public RawGoldBlockBlock(RawOresModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());

		// This supplier must run only after the block is registered and injected; otherwise block
		// and its registry name are still null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Needs a pickaxe at harvest level 2, one above the level 1 used by the iron variant.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 6f).func_200951_a(0)

					.harvestLevel(2).harvestTool(ToolType.PICKAXE)

			);

			setRegistryName("raw_gold_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any stacks from the loot table are returned as they are. An empty result falls back
			// to a single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
