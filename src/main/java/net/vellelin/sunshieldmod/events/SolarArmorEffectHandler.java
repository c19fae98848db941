/*
 * Rewards a player who wears all four solar armor pieces. On every player tick it removes
 * MobEffects.f_19615_ and reapplies MobEffects.f_19607_, and where the level's f_46443_ flag is
 * set it may spawn a trail particle while the player moves. No tick phase is checked, so the body
 * runs for every PlayerTickEvent delivered to it.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod")
public class SolarArmorEffectHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

        Player player = event.player;

        // Armor slots are read by index, 3 down to 0, and matched to helmet, chestplate, leggings
        // and boots. A missing or different item in any slot ends the tick's work.
        ItemStack helmet = player.m_150109_().m_36052_(3);
        ItemStack chestplate = player.m_150109_().m_36052_(2);
        ItemStack leggings = player.m_150109_().m_36052_(1);
        ItemStack boots = player.m_150109_().m_36052_(0);

        boolean fullSet =
                helmet.m_150930_(ModItems.SOLAR_HELMET.get()) &&
                        chestplate.m_150930_(ModItems.SOLAR_CHESTPLATE.get()) &&
                        leggings.m_150930_(ModItems.SOLAR_LEGGINGS.get()) &&
                        boots.m_150930_(ModItems.SOLAR_BOOTS.get());

        if (!fullSet) return;

        // 🔥 Remove o efeito negativo
        if (player.m_21023_(MobEffects.f_19615_)) {
            player.m_21195_(MobEffects.f_19615_);
        }

        // ⚡ Efeito constante, renovado a cada tick
        player.m_7292_(new MobEffectInstance(
                MobEffects.f_19607_,
                220, // dura aprox. 11 segundos
                0,
                false,
                false,
                true
        ));

        // Movement means the first or third component of m_20184_ exceeds 0.01 in size. The second
        // component is ignored, so rising or falling alone does not count.
        boolean moving = Math.abs(player.m_20184_().f_82479_) > 0.01
                || Math.abs(player.m_20184_().f_82481_) > 0.01;

        // 🔥 Efeito visual sutil (somente client)
        if (moving && player.m_9236_().f_46443_) {

            // For a uniform roll, about 35% of moving ticks spawn one particle within 0.25 of the
            // player horizontally and 0.05 above m_20186_.
            if (player.m_217043_().m_188501_() < 0.35F) {

                double x = player.m_20185_()
                        + (player.m_217043_().m_188500_() - 0.5) * 0.5;

                double y = player.m_20186_() + 0.05;

                double z = player.m_20189_()
                        + (player.m_217043_().m_188500_() - 0.5) * 0.5;

                player.m_9236_().m_7106_(
                        ParticleTypes.f_123744_,
                        x,
                        y,
                        z,
                        0,
                        0.01,
                        0
                );
            }
        }
    }
}
