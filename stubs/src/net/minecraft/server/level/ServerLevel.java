// Stand-in for the game's ServerLevel: a server-side level of one dimension.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    /**
     * Always 0, 64, 0; the game reads the spawn from the level's data.
     */
    public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }

    public DimensionDataStorage m_8895_() { return dataStorage; }
}
