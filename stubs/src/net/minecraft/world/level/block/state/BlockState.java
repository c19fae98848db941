// Stand-in for the game's BlockState: one state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties().destroyTime; }

    public boolean m_60834_() { return block.properties().requiresCorrectToolForDrops; }

    /**
     * Always false here, while the game reports true for blocks that hold a block entity.
     */
    public boolean m_155947_() { return false; }
}
