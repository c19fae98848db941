// Stand-in for the game's TagMatchTest: matches the blocks of a tag.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TagMatchTest extends RuleTest {
    public final TagKey<Block> f_74715_;

    public TagMatchTest(TagKey<Block> tag) { this.f_74715_ = tag; }
}
