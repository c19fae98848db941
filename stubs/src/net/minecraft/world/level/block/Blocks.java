// Stand-in for the game's Blocks: the constants the mod names, under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", 0.0F);
    public static final Block f_50752_ = register("bedrock", -1.0F);
    public static final Block f_49996_ = register("iron_ore", 3.0F);
    public static final Block f_152468_ = register("deepslate_iron_ore", 4.5F);
    public static final Block f_49995_ = register("gold_ore", 3.0F);
    public static final Block f_152467_ = register("deepslate_gold_ore", 4.5F);
    public static final Block f_152505_ = register("copper_ore", 3.0F);
    public static final Block f_152506_ = register("deepslate_copper_ore", 4.5F);

    private static Block register(String id, float strength) {
        // Ores are plain blocks with no correct-tool rule here, while the game's need the right
        // tool to drop.
        Block block = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(strength));
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
