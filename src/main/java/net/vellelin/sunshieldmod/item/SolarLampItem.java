/*
 * Using the item spawns a SolarGatekeeperEntity at m_20183_().m_7494_() of the player, turned to
 * the player's yaw with pitch 0. The spawn happens only when f_46443_ is false, and one item is
 * spent unless m_150110_().f_35937_ is set.
 */
package net.vellelin.sunshieldmod.item;

import net.vellelin.sunshieldmod.entity.SolarGatekeeperEntity;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SolarLampItem extends Item {
    public SolarLampItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack item = player.m_21120_(hand);
        if (!level.f_46443_) {
            BlockPos pos = player.m_20183_().m_7494_();
            SolarGatekeeperEntity gatekeeper =
                    ModEntities.SOLAR_GATEKEEPER.get().m_20615_(level);
            if (gatekeeper != null) {
                gatekeeper.m_20035_(pos, player.m_146908_(), 0.0f);
                level.m_7967_(gatekeeper);
                if (!player.m_150110_().f_35937_)
                    item.m_41774_(1);
            }
        }
        // The same result is returned on both sides, even when no entity was made.
        return InteractionResultHolder.m_19090_(item);
    }
}
