/*
 * An item that, on use, spawns a ThrownEnderpearl carrying a VoidPearl-tagged stack and takes one
 * from the held stack.
 */
package net.vellelin.sunshieldmod.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VoidPearlItem extends Item {
    public VoidPearlItem(Properties properties) {
        super(properties);
    }

    /**
     * Throws an ender pearl whose item carries the "VoidPearl" flag, which VoidPearlEvent reads on impact.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The marked stack, the pearl and its launch exist only when f_46443_ is false; the shrink
        // below and the returned holder run either way.
        if (!level.f_46443_) {
            ItemStack marked = stack.m_41777_();
            marked.m_41784_().m_128379_("VoidPearl", true);
            ThrownEnderpearl pearl = new ThrownEnderpearl(level, player);
            pearl.m_37446_(marked);
            pearl.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(pearl);
        }
        // With m_150110_().f_35937_ set, the held count is left unchanged; otherwise one is
        // removed whichever side runs this.
        if (!player.m_150110_().f_35937_)
            stack.m_41774_(1);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
