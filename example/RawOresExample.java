/*
 * Loads the raw_ores mod through ModLoader and prints the block and item registry keys. It then
 * breaks three blocks in turn with an iron pickaxe and prints what each break spawned into its
 * world.
 */
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.rawores.RawOresMod;
import net.mj.rawores.block.RawIronBlockBlock;

public class RawOresExample {
	public static void main(String[] args) throws Exception {
		// Must run before the registries are read, since it constructs the mod and posts the
		// registry events.
		ModLoader.load(RawOresMod.class);
		System.out.println("Registered blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("Registered items: " + ForgeRegistries.ITEMS.getKeys());
		BlockPos pos = new BlockPos(0, 64, 0);
		for (Block block : new Block[] {Blocks.field_150366_p, Blocks.field_150352_o, RawIronBlockBlock.block}) {
			// A new World per block, so each printed list holds only that block's drops.
			World world = new World(false);
			world.func_180501_a(pos, block.func_176223_P(), 3);
			new PlayerEntity(world, 0, 64, 2, new ItemStack(Items.IRON_PICKAXE, 1)).breakBlock(pos);
			System.out.println(block.getRegistryName() + " dropped " + world.getEntities());
		}
	}
}
