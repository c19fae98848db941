/*
 * Builds the configured meteorite ore feature. bootstrap wraps
 * ModOreGeneration.OVERWORLD_METEORITE in an OreConfiguration and stores it in the context under
 * METEORITE_ORE_KEY, which is the key ModPlacedFeatures.bootstrap looks up to place the ore.
 */
package net.vellelin.sunshieldmod.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class ModConfiguredFeatures {

    public static final ResourceKey<ConfiguredFeature<?, ?>> METEORITE_ORE_KEY =
            ResourceKey.m_135785_(
                    Registries.f_256911_,
                    new ResourceLocation("sunshieldmod", "meteorite_ore")
            );

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Vein size 7
        OreConfiguration config = new OreConfiguration(
                ModOreGeneration.OVERWORLD_METEORITE,
                7
        );

        // This key must stay identical to the one ModPlacedFeatures reads; otherwise the placed
        // feature would point at some other entry than this ore.
        context.m_255272_(METEORITE_ORE_KEY, new ConfiguredFeature<>(Feature.f_65731_, config));
    }
}
