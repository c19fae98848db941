// Stand-in for the game's ServerLevelAccessor, the level a spawn rule reads.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
