/*
 * Mod entry point for the id sunshieldmod: its constructor fetches the mod event bus from the
 * loading context and passes it to each of the five registry holders in turn, blocks first, then
 * items, entities, enchantments and creative tabs.
 */
package net.vellelin.sunshieldmod;

import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModCreativeTabs;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("sunshieldmod")
public class SunShieldMod {

    public SunShieldMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEnchantments.ENCHANTMENTS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }
}
