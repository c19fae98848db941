/*
 * Book that moves a server player between the overworld and the solar level. On the way out it
 * loads a SolarPlatform from the solar level's saved data, builds a 5 × 5 platform on first use
 * and lands the player on it. On the way back it lands the player above m_8961_() in the
 * overworld, or above m_220360_() when that position can't be used. Client calls, players that are
 * not ServerPlayers and any other dimension get no teleport.
 */
package net.vellelin.sunshieldmod.item;

import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.world.dimension.ModDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.saveddata.SavedData;

public class SolarPortalBookItem extends Item {
    /**
     * The platform's place, kept in the saved data of each world's solar level, so it is shared by
     * every book and every player of that world. The first user's x/z fixes it.
     */
    private static class SolarPlatform extends SavedData {
        /**
         * Null until the first trip sets it; after that it is only read.
         */
        private BlockPos pos;

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            // Stored as one packed long under Pos; load reverses it with m_122022_ on the same
            // key.
            tag.m_128356_("Pos", pos.m_121878_());
            return tag;
        }

        private static SolarPlatform load(CompoundTag tag) {
            SolarPlatform platform = new SolarPlatform();
            platform.pos = BlockPos.m_122022_(tag.m_128454_("Pos"));
            return platform;
        }
    }

    public SolarPortalBookItem(Properties props) {
        super(props);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // On the client the stack is returned at once, so every world change and teleport happens
        // on the server.
        if (level.f_46443_)
            return InteractionResultHolder.m_19090_(player.m_21120_(hand));

        if (player instanceof ServerPlayer sp) {
            if (sp.m_9236_().m_46472_() == Level.f_46428_) {
                // The solar level is looked up by its key on each use; if the server returns null,
                // the book fails and changes nothing.
                ServerLevel solarLevel = sp.f_8924_.m_129880_(ModDimensions.SOLAR_LEVEL_KEY);
                if (solarLevel == null) {
                    return InteractionResultHolder.m_19100_(player.m_21120_(hand));
                }
                // The platform is built only on the first use in a world. Later trips land on the same
                // spot, wherever the user stands.
                SolarPlatform platform = solarLevel.m_8895_().m_164861_(SolarPlatform::load, SolarPlatform::new, "sunshieldmod_solar_platform");
                BlockPos solarPlatformPos = platform.pos;
                // A null pos means this world has no platform yet.
                if (solarPlatformPos == null) {
                    int x = sp.m_20183_().m_123341_();
                    int z = sp.m_20183_().m_123343_();
                    // Height is fixed at 136 whatever the terrain; x and z are the player's
                    // overworld block coordinates, used unchanged in the solar level.
                    int y = 136;
                    solarPlatformPos = new BlockPos(x, y, z);
                    platform.pos = solarPlatformPos;
                    platform.m_77762_();
                    // Covers dx and dz from -2 to 2, 25 columns. The layer at y 135 gets
                    // SOLAR_STONE, the two layers at 136 and 137 get f_50016_, and every placement
                    // uses flag 3.
                    for (int dx = -2; dx <= 2; ++dx)
                        for (int dz = -2; dz <= 2; ++dz) {
                            solarLevel.m_7731_(solarPlatformPos.m_7918_(dx, -1, dz), ModBlocks.SOLAR_STONE.get().m_49966_(), 3);
                            solarLevel.m_7731_(solarPlatformPos.m_7918_(dx, 0, dz), Blocks.f_50016_.m_49966_(), 3);
                            solarLevel.m_7731_(solarPlatformPos.m_7918_(dx, 1, dz), Blocks.f_50016_.m_49966_(), 3);
                        }
                }
                // The player lands in the centre of the block; pos (10, 136, -4) gives (10.5, 136,
                // -3.5), and yaw and pitch are kept.
                sp.m_8999_(solarLevel, solarPlatformPos.m_123341_() + 0.5, solarPlatformPos.m_123342_(), solarPlatformPos.m_123343_() + 0.5, sp.m_146908_(), sp.m_146909_());
                return InteractionResultHolder.m_19090_(player.m_21120_(hand));
            } else if (sp.m_9236_().m_46472_() == ModDimensions.SOLAR_LEVEL_KEY) {
                // Same lookup as the outbound trip; a null overworld ends in failure and the
                // player is not moved.
                ServerLevel overworld = sp.f_8924_.m_129880_(Level.f_46428_);
                if (overworld == null) {
                    return InteractionResultHolder.m_19100_(player.m_21120_(hand));
                }
                BlockPos bedPos = sp.m_8961_();
                // When m_8961_() is null or lies in another dimension, m_220360_() of the overworld is
                // used. The landing spot is one block higher and centred.
                if (bedPos == null || sp.m_8963_() != Level.f_46428_) {
                    bedPos = overworld.m_220360_();
                }
                // A bed at (0, 64, 0) gives a landing at (0.5, 65, 0.5); yaw and pitch are kept.
                sp.m_8999_(overworld, bedPos.m_123341_() + 0.5, bedPos.m_123342_() + 1, bedPos.m_123343_() + 0.5, sp.m_146908_(), sp.m_146909_());
                return InteractionResultHolder.m_19090_(player.m_21120_(hand));
            } else {
                // Use in any other dimension returns m_19098_ and moves nobody.
                return InteractionResultHolder.m_19098_(player.m_21120_(hand));
            }
        } else {
            // A Player that is not a ServerPlayer is handled the same way.
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        }
    }
}
