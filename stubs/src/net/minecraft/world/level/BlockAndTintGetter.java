// Stand-in for the game's BlockAndTintGetter, the level a block tint reads.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
