/*
 * Replaces what two specific blocks drop when broken. onBlockBreak runs on every break and packs
 * the player, position, world and event into a map for executeProcedure. That method first checks
 * the block at the position against Blocks.field_150366_p, then against Blocks.field_150352_o. On
 * a match it cancels the event, replaces the block itself and spawns item entities: RawIronItem
 * for the first block, RawGoldItem for the second, or the block itself when the held stack has
 * field_185306_r at level 1.
 */
package net.mj.rawores.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.mj.rawores.RawOresMod;
import net.mj.rawores.RawOresModElements;
import net.mj.rawores.item.RawGoldItem;
import net.mj.rawores.item.RawIronItem;

@RawOresModElements.ModElement.Tag
public class OresDropRawOresProcedure extends RawOresModElements.ModElement {
	public OresDropRawOresProcedure(RawOresModElements instance) {
		super(instance, 1);
		// Registering on the Forge bus here is what lets the @SubscribeEvent method below receive
		// break events; without it onBlockBreak would never run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Each required key is checked in turn. An absent key logs a warning, while a key present with
	 * a null value returns silently; either way no block is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RawOresMod.LOGGER.warn("Failed to load dependency entity for procedure OresDropRawOres!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RawOresMod.LOGGER.warn("Failed to load dependency x for procedure OresDropRawOres!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RawOresMod.LOGGER.warn("Failed to load dependency y for procedure OresDropRawOres!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RawOresMod.LOGGER.warn("Failed to load dependency z for procedure OresDropRawOres!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RawOresMod.LOGGER.warn("Failed to load dependency world for procedure OresDropRawOres!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. Each is widened to double here,
		// truncated back to int for every BlockPos, and used plus 0.5 for spawn positions to
		// centre drops in the block. For example, x = -3 gives BlockPos x -3 and a spawn x of
		// -2.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Ore branch: only a pickaxe in the main hand that can harvest the ore triggers the custom
		// drop; otherwise the break proceeds normally.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150366_p.func_176223_P().func_177230_c()) {
			// If the entity is not a LivingEntity, the empty stack is tested instead, and its item
			// is not a PickaxeItem. The && therefore stops before the unchecked cast to
			// LivingEntity on the right.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof PickaxeItem && ((LivingEntity) entity).func_184614_ca().func_150998_b(Blocks.field_150366_p.func_176223_P())) {
				{
					// Cancelling the break event stops the game's own handling of the break, which
					// is why the block is replaced by hand on the following line.
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable())
								_evt.setCanceled(true);
						}
					}
				}
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
				// Exactly level 1 of field_185306_r drops the block itself instead of raw items.
				// Any other level, including 0, takes the else branch.
				if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
								new ItemStack(Blocks.field_150366_p, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					// Item entities spawn only when the world's field_72995_K is false. A call
					// where it is true still replaces the block but spawns nothing.
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5, new ItemStack(RawIronItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					// One raw item is always spawned above. field_185308_t levels 1, 2 and 3 add
					// one, two or three independent 50% rolls for one extra item each, and higher
					// levels add nothing. At level 3 the total ranges from 1 to 4 items, averaging
					// 2.5; rolls of 0.2, 0.8 and 0.4, for example, give 3.
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawIronItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawIronItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawIronItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawIronItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawIronItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawIronItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
				// Only a PlayerEntity gets func_179548_a called on its held stack. It is passed
				// the block's default state rather than the state that was broken.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184614_ca().func_179548_a(world.func_201672_e(), Blocks.field_150366_p.func_176223_P(), new BlockPos((int) x, (int) y, (int) z), (PlayerEntity) entity);
			}
		}
		// The block at the position is read again here. If the first branch already replaced the
		// block, or it is still field_150366_p, this test fails, so at most one branch acts per
		// call.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == Blocks.field_150352_o.func_176223_P().func_177230_c()) {
			{
				// Unlike the first branch, the event is cancelled and the block removed before the pickaxe
				// check, so any tool breaks it but only a pickaxe that can harvest it yields a drop.
				if (dependencies.get("event") != null) {
					Object _obj = dependencies.get("event");
					if (_obj instanceof Event) {
						Event _evt = (Event) _obj;
						if (_evt.isCancelable())
							_evt.setCanceled(true);
					}
				}
			}
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			// This if has no braces, so it governs the whole enchantment if/else below it. Without
			// a harvesting pickaxe the block is already gone and nothing drops.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof PickaxeItem && ((LivingEntity) entity).func_184614_ca().func_150998_b(Blocks.field_150352_o.func_176223_P()))
				if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
								new ItemStack(Blocks.field_150352_o, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					if (!world.func_201672_e().field_72995_K) {
						ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5, new ItemStack(RawGoldItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					// Uses the same roll scheme as the first branch: one guaranteed RawGoldItem
					// plus up to three 50% extras, depending on the field_185308_t level.
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 1) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawGoldItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 2) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawGoldItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawGoldItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					} else if (EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) == 3) {
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawGoldItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawGoldItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
						if (Math.random() < 0.5) {
							if (!world.func_201672_e().field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world.func_201672_e(), x + 0.5, y + 0.5, z + 0.5,
										new ItemStack(RawGoldItem.item, 1));
								entityToSpawn.func_174867_a(10);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
			// This sits outside the pickaxe check, so a player breaking this block with any held
			// stack still gets func_179548_a called on it.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184614_ca().func_179548_a(world.func_201672_e(), Blocks.field_150352_o.func_176223_P(), new BlockPos((int) x, (int) y, (int) z), (PlayerEntity) entity);
		}
	}

	/**
	 * Runs for every block broken. The entity comes from event.getPlayer(), and the event itself
	 * goes into the map so executeProcedure can cancel it.
	 */
	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		Entity entity = event.getPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("xpAmount", event.getExpToDrop());
		dependencies.put("x", event.getPos().func_177958_n());
		dependencies.put("y", event.getPos().func_177956_o());
		dependencies.put("z", event.getPos().func_177952_p());
		dependencies.put("px", entity.func_226277_ct_());
		dependencies.put("py", entity.func_226278_cu_());
		dependencies.put("pz", entity.func_226281_cx_());
		// The world is stored after func_201672_e. executeProcedure casts it back to IWorld and
		// calls func_201672_e again when spawning items.
		dependencies.put("world", event.getWorld().func_201672_e());
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
