/*
 * Cancels every hurt event on an entity whose persistent data reports the SunShield key through
 * m_128471_, with one exception. A player attacker whose main-hand item has SUNBREAKER at level 1
 * or more lets the damage through. Non-player attackers, including a missing attacker, are always
 * blocked.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod")
public class DamageHandler {

    @SubscribeEvent
    public static void onDamage(LivingHurtEvent event) {
        var entity = event.getEntity();
        if (!entity.getPersistentData().m_128471_("SunShield")) return;

        Entity attacker = event.getSource().m_7639_();
        if (attacker instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (EnchantmentHelper.m_44843_(ModEnchantments.SUNBREAKER.get(), weapon) > 0) return;
        }
        event.setCanceled(true);
    }
}
