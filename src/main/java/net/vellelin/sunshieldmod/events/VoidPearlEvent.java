/*
 * Reacts to every projectile impact but acts only on a thrown ender pearl whose m_7846_() tag
 * holds a true VoidPearl flag. If m_19749_() of that pearl is a Player, two MobEffects are put on
 * that player.
 */
package net.vellelin.sunshieldmod.events;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoidPearlEvent {
    @SubscribeEvent
    public static void onImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile() instanceof ThrownEnderpearl pearl))
            return;
        if (!pearl.m_7846_().m_41784_().m_128471_("VoidPearl"))
            return;
        if (pearl.m_19749_() instanceof Player p) {
            p.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 4, false, false));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100, 0, false, false));
        }
    }
}
