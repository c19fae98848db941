// Stand-in for the game's BlockItem: also makes the block's m_5456_ answer this item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
        f_41373_.put(block, this);
    }
}
