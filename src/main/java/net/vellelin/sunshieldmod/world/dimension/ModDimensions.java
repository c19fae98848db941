/*
 * Keys for the mod's solar dimension: one for the level, one for its dimension type.
 */
package net.vellelin.sunshieldmod.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ModDimensions {
    public static final ResourceKey<Level> SOLAR_LEVEL_KEY =
            ResourceKey.m_135785_(Registries.f_256858_,
                    new ResourceLocation("sunshieldmod", "solar"));

    /**
     * This key shares the "solar" location with SOLAR_LEVEL_KEY. Keys in different registries stay
     * distinct, so one name serves both.
     */
    public static final ResourceKey<DimensionType> SOLAR_DIM_TYPE =
            ResourceKey.m_135785_(Registries.f_256787_,
                    new ResourceLocation("sunshieldmod", "solar"));
}
