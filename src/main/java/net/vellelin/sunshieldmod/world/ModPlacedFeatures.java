/*
 * Places the configured meteorite ore in the world. bootstrap fetches the feature stored under
 * ModConfiguredFeatures.METEORITE_ORE_KEY and stores it, with placement rules, under
 * METEORITE_ORE_PLACED_KEY.
 */
package net.vellelin.sunshieldmod.world;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModPlacedFeatures {

    public static final ResourceKey<PlacedFeature> METEORITE_ORE_PLACED_KEY =
            ResourceKey.m_135785_(
                    Registries.f_256988_,
                    new ResourceLocation("sunshieldmod", "meteorite_ore_placed")
            );

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // The feature is fetched by key from the same registry ModConfiguredFeatures keys into,
        // not built here, so vein size and replaced blocks come only from ModConfiguredFeatures
        // and ModOreGeneration.
        var configured = context.m_255420_(Registries.f_256911_)
                .m_255043_(ModConfiguredFeatures.METEORITE_ORE_KEY);

        // Modifiers run in list order. The count step yields 14 attempts, and each is then spread
        // across the chunk, given a height from -64 to 90, and finally checked against the biome.
        context.m_255272_(METEORITE_ORE_PLACED_KEY, new PlacedFeature(
                configured,
                List.of(
                        // 14 veins per chunk
                        CountPlacement.m_191628_(14),
                        // Anywhere horizontally in the chunk
                        InSquarePlacement.m_191715_(),
                        // Y -64 to Y 90
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158922_(-64),
                                VerticalAnchor.m_158922_(90)
                        ),
                        // Only in biomes that list this feature
                        BiomeFilter.m_191561_()
                )
        ));
    }
}
