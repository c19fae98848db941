/*
 * Runs on each damage event. It acts only when the source's m_7639_() is a Player whose held
 * weapon has VOID_PULL above zero, and then sets the damaged entity's motion toward that player.
 * The enchantment level only gates the pull and does not scale it.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoidPullEvent {
    @SubscribeEvent
    public static void onHit(LivingDamageEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player))
            return;
        ItemStack weapon = player.m_21205_();
        int level = weapon.getEnchantmentLevel(ModEnchantments.VOID_PULL.get());
        if (level <= 0)
            return;
        LivingEntity target = event.getEntity();
        double strength = 1.2;
        double dx = player.m_20185_() - target.m_20185_();
        double dy = (player.m_20186_() + 0.5) - target.m_20186_();
        double dz = player.m_20189_() - target.m_20189_();
        // Horizontal offsets are scaled by 1.2, and the vertical one, aimed half a block above the
        // player, by 0.2. A target with dx = 3 at equal height is passed (3.6, 0.1, 0).
        target.m_20334_(dx * strength, dy * 0.2, dz * strength);
    }
}
