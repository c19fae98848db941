/*
 * Using the item on the server tries up to 16 random spots around the player with m_20984_. The
 * first try that returns true plays a sound and uses up one fragment. If all 16 tries fail, the
 * stack is unchanged.
 */
package net.vellelin.sunshieldmod.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class VoidFragmentItem extends Item {
    public VoidFragmentItem() {
        super(new Properties().m_41487_(64));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        if (!level.f_46443_) {
            for (int i = 0; i < 16; i++) {
                // x and z shift by (r − 0.5) × 16, so r = 0.75 gives +4; y shifts by the
                // m_188503_(16) value minus 8.
                double x = player.m_20185_() + (player.m_217043_().m_188500_() - 0.5D) * 16.0D;
                double y = player.m_20186_() + (player.m_217043_().m_188503_(16) - 8);
                double z = player.m_20189_() + (player.m_217043_().m_188500_() - 0.5D) * 16.0D;
                if (player.m_20984_(x, y, z, true)) {
                    // The sound uses the player's coordinates as read after the m_20984_ call.
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    itemStack.m_41774_(1);
                    // Stops at the first success, so one use spends at most one fragment.
                    break;
                }
            }
        }
        // The result passes m_5776_() of the level along with the stack.
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }
}
