/*
 * Subscribes on the mod bus to the data-gathering event and adds a single provider that writes the
 * mod's configured and placed features, produced by their bootstrap methods, as built-in datapack
 * entries limited to the sunshieldmod namespace.
 */
package net.vellelin.sunshieldmod.datagen;

import java.util.Set;

import net.vellelin.sunshieldmod.world.ModConfiguredFeatures;
import net.vellelin.sunshieldmod.world.ModPlacedFeatures;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The data run is what runs the world-generation bootstraps; the placed feature looks up the
 * configured one, so that registry is added first.
 */
@Mod.EventBusSubscriber(modid = "sunshieldmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Passing event.includeServer() as the flag ties the provider to server data, so a run
        // that asks only for client data writes no features.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(
                generator.getPackOutput(),
                event.getLookupProvider(),
                new RegistrySetBuilder()
                        .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
                        .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap),
                Set.of("sunshieldmod")));
    }
}
