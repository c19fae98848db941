// Stand-in for the game's BlockTags: the tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144266_ = new TagKey<>(Registries.f_256747_, new ResourceLocation("minecraft", "stone_ore_replaceables"));
    public static final TagKey<Block> f_144267_ = new TagKey<>(Registries.f_256747_, new ResourceLocation("minecraft", "deepslate_ore_replaceables"));
}
