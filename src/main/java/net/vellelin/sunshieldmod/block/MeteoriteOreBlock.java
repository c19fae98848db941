/*
 * A block type that adds nothing to DropExperienceBlock and hands its properties straight to that
 * constructor.
 */
package net.vellelin.sunshieldmod.block;

import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MeteoriteOreBlock extends DropExperienceBlock {

    public MeteoriteOreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
