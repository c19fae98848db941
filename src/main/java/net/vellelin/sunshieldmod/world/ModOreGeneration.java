/*
 * Decides which blocks the meteorite ore may replace and what replaces them. Two tag tests are
 * paired with two ore states in OVERWORLD_METEORITE, and ModConfiguredFeatures feeds that list
 * into its OreConfiguration.
 */
package net.vellelin.sunshieldmod.world;

import java.util.List;

import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModOreGeneration {

    // Overworld stone = replaceable by meteorite ore
    public static final RuleTest STONE_REPLACEABLES =
            new TagMatchTest(BlockTags.f_144266_);

    // Deepslate = replaceable by deepslate variant
    public static final RuleTest DEEPSLATE_REPLACEABLES =
            new TagMatchTest(BlockTags.f_144267_);

    /**
     * Uses the same registry and "sunshieldmod:meteorite_ore" location as
     * ModConfiguredFeatures.METEORITE_ORE_KEY, so the two name one entry only while both locations
     * match.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> METEORITE_ORE_KEY =
            ResourceKey.m_135785_(
                    Registries.f_256911_,
                    new ResourceLocation("sunshieldmod", "meteorite_ore")
            );

    /**
     * The rule tests must stay declared above this list, because static fields initialize in
     * textual order and would still be null here if moved below. The ModBlocks entries are fetched
     * when this class first loads.
     */
    public static final List<OreConfiguration.TargetBlockState> OVERWORLD_METEORITE = List.of(
            // Normal stone → Meteorite Ore
            OreConfiguration.m_161021_(
                    STONE_REPLACEABLES,
                    ModBlocks.METEORITE_ORE.get().m_49966_()
            ),
            // Deepslate → Deepslate Meteorite Ore
            OreConfiguration.m_161021_(
                    DEEPSLATE_REPLACEABLES,
                    ModBlocks.DEEPSLATE_METEORITE_ORE.get().m_49966_()
            )
    );
}
