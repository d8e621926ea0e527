/*
 * Builds the mod's element list on construction and registers itself on the mod event bus. Each
 * subscriber then calls every collected block or item supplier and hands the result to the
 * registry carried by the matching Register event.
 */
package net.mj.rawores;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("raw_ores")
public class RawOresMod {
	public static final Logger LOGGER = LogManager.getLogger(RawOresMod.class);
	private final RawOresModElements elements;

	public RawOresMod() {
		elements = new RawOresModElements();
		// elements is built first because both handlers read its lists once the events arrive.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Blocks are created only here, when the event fires, not while the elements are
		// collected.
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
