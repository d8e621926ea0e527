/*
 * JUnit tests that load the mod once, place a block at a fixed position in a new World, have a
 * player break it and compare the spawned entities' toString with the expected drops. They cover
 * registry order, raw drops with pickaxe wear, both enchantments, a wrong tool, a client world,
 * harvest levels and a direct call to the drop procedure. breakWith leaves its world and the break
 * result in fields for the assertions that follow it.
 */
package net.mj.rawores;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.mj.rawores.block.RawGoldBlockBlock;
import net.mj.rawores.block.RawIronBlockBlock;
import net.mj.rawores.procedures.OresDropRawOresProcedure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RawOresModTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	private static final Block AIR = Blocks.field_150350_a, IRON_ORE = Blocks.field_150366_p, GOLD_ORE = Blocks.field_150352_o;
	private World world;
	/**
	 * Result of the last breakBlock; false means a listener canceled the break event.
	 */
	private boolean broken;

	@BeforeAll
	static void load() throws Exception {
		// Runs once for all tests, so registrations and holder fields stay in static state
		// throughout.
		ModLoader.load(RawOresMod.class);
	}

	/**
	 * Replaces world on each call, so drops from earlier calls never appear in the returned
	 * string; remote true gives a client world.
	 */
	private String breakWith(ItemStack tool, Block block, boolean remote) {
		world = new World(remote);
		world.func_180501_a(POS, block.func_176223_P(), 3);
		broken = new PlayerEntity(world, 0, 64, 2, tool).breakBlock(POS);
		return world.getEntities().toString();
	}

	private String breakWith(Item tool, Block block) {
		return breakWith(new ItemStack(tool, 1), block, false);
	}

	private Block blockAtPos() {
		return world.func_180495_p(POS).func_177230_c();
	}

	@Test
	void loadingRegistersBlocksAndItems() {
		// Registry keys keep insertion order, so these strings also fix the order in which the
		// elements registered.
		assertEquals("[raw_ores:raw_iron_block, raw_ores:raw_gold_block]", ForgeRegistries.BLOCKS.getKeys().toString());
		assertEquals("[raw_ores:raw_iron, raw_ores:raw_iron_block, raw_ores:raw_gold_block, raw_ores:raw_gold]", ForgeRegistries.ITEMS.getKeys().toString());
	}

	@Test
	void oresDropRawMaterialAndWearThePickaxe() {
		// One stack serves both breaks so its damage adds up for the final check.
		ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE, 1);
		assertEquals("[1 raw_ores:raw_iron]", breakWith(pickaxe, IRON_ORE, false));
		// A canceled event with the ore still turned to air means the raw drop comes from the
		// mod's handler, not from breakBlock's loot.
		assertFalse(broken);
		assertSame(AIR, blockAtPos());
		assertEquals("[1 raw_ores:raw_gold]", breakWith(pickaxe, GOLD_ORE, false));
		// Damage 2 after two ores is one point of wear per break.
		assertEquals(2, pickaxe.func_77952_i());
	}

	@Test
	void silkTouchDropsTheOre() {
		ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE, 1);
		// At level 1 this enchantment must make the ore block itself drop instead of the raw item.
		pickaxe.enchantments.put(Enchantments.field_185306_r, 1);
		assertEquals("[1 minecraft:iron_ore]", breakWith(pickaxe, IRON_ORE, false));
		assertEquals("[1 minecraft:gold_ore]", breakWith(pickaxe, GOLD_ORE, false));
	}

	@Test
	void fortuneThreeDropsOneToFourRawIron() {
		ItemStack pickaxe = new ItemStack(Items.IRON_PICKAXE, 1);
		pickaxe.enchantments.put(Enchantments.field_185308_t, 3);
		Set<String> drops = new HashSet<>();
		// Fifty breaks collect the distinct drop strings; the pattern allows one to four raw iron,
		// and more than one distinct string shows the count varies.
		for (int i = 0; i < 50; i++)
			drops.add(breakWith(pickaxe, IRON_ORE, false));
		drops.forEach(drop -> assertTrue(drop.matches("\\[1 raw_ores:raw_iron(, 1 raw_ores:raw_iron){0,3}]"), drop));
		assertTrue(drops.size() > 1);
	}

	@Test
	void toolThatIsNoPickaxe() {
		// The axe is no PickaxeItem, so it can't harvest the ore: nothing drops, yet broken is
		// true and the block still turns to air.
		assertEquals("[]", breakWith(Items.IRON_AXE, IRON_ORE));
		assertTrue(broken);
		assertEquals("[]", breakWith(Items.IRON_AXE, GOLD_ORE));
		assertSame(AIR, blockAtPos());
	}

	@Test
	void clientWorldRemovesOreAndSpawnsNothing() {
		// On a client world nothing spawns, but the ore still becomes air.
		assertEquals("[]", breakWith(new ItemStack(Items.IRON_PICKAXE, 1), IRON_ORE, true));
		assertSame(AIR, blockAtPos());
	}

	@Test
	void blocksNeedTheirHarvestLevel() {
		// The stub pickaxes have levels 0 for wood and 1 for stone, so stone fails on gold ore
		// (level 2) and wood fails on iron ore (level 1).
		assertEquals("[1 raw_ores:raw_iron_block]", breakWith(Items.STONE_PICKAXE, RawIronBlockBlock.block));
		assertEquals("[]", breakWith(Items.WOODEN_PICKAXE, RawIronBlockBlock.block));
		assertEquals("[]", breakWith(Items.STONE_PICKAXE, RawGoldBlockBlock.block));
		assertEquals("[]", breakWith(Items.WOODEN_PICKAXE, IRON_ORE));
		assertEquals("[]", breakWith(Items.STONE_PICKAXE, GOLD_ORE));
	}

	@Test
	void executeProcedureNeedsWorldAndTakesDoubleCoordinates() {
		world = new World(false);
		world.func_180501_a(POS, IRON_ORE.func_176223_P(), 3);
		// Coordinates are doubles, not ints, and Map.of is copied into a HashMap so world can be
		// put in later.
		Map<String, Object> dependencies = new HashMap<>(Map.of("entity", new PlayerEntity(world, 0, 64, 2, new ItemStack(Items.IRON_PICKAXE, 1)), "x", 0.0, "y", 64.0, "z", 0.0));
		// Without a world entry the procedure must leave the ore in place.
		OresDropRawOresProcedure.executeProcedure(dependencies);
		assertSame(IRON_ORE, blockAtPos());
		dependencies.put("world", world);
		OresDropRawOresProcedure.executeProcedure(dependencies);
		assertEquals("[1 raw_ores:raw_iron]", world.getEntities().toString());
	}
}
