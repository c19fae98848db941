/*
 * Draws shield particles on the client around shielded living entities near the local player. Once
 * per client tick, in the END phase, it collects living entities in a box around the player and
 * checks each against SunShieldTracker. Each kind of shield spawns at most one particle, and water
 * can add an extra one. A single random roll per entity is compared with every kind's chance, so
 * the kinds fire together: a roll under 0.40 spawns sun, void and water particles on an entity
 * that carries all three.
 */
package net.vellelin.sunshieldmod.events;

import java.util.List;

import net.vellelin.sunshieldmod.com.core.SunShieldTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "sunshieldmod",
        value = Dist.CLIENT
)
public class ShieldParticleHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {

        // The event arrives for both phases, so without this check the body would run twice per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;

        // Skips ticks that have no client level or no local player.
        if (level == null || mc.f_91074_ == null) return;

        double range = 32.0;

        // The box is the player's m_20191_ grown by range through m_82400_. Because range is a
        // local, changing it affects only this query.
        AABB box = mc.f_91074_.m_20191_().m_82400_(range);

        List<LivingEntity> entities = level.m_45976_(
                LivingEntity.class,
                box
        );

        for (LivingEntity entity : entities) {

            boolean hasSun =
                    SunShieldTracker.hasSun(entity.m_20148_());

            boolean hasVoid =
                    SunShieldTracker.hasVoid(entity.m_20148_());

            boolean hasWater =
                    SunShieldTracker.hasWater(entity.m_20148_());

            if (!hasSun && !hasVoid && !hasWater)
                continue;

            // A second cutoff, at 64 by m_20270_ to the player, applied after the box query.
            if (entity.m_20270_(mc.f_91074_) > 64)
                continue;

            float sunChance   = 0.40F; // 40% a cada tick
            float voidChance  = 0.95F; // ~95%
            float waterChance = 0.85F; // 85%

            // Shared by all three checks below, so an entity with sun, void and water shields and
            // a roll of 0.5 shows void and water but not sun.
            float roll = entity.m_217043_().m_188501_();

            // If m_188500_ lies in [0,1), x and z scatter up to 0.4 on either side of the entity,
            // while y sits 60% of m_20206_ above m_20186_.
            double x =
                    entity.m_20185_()
                            + (entity.m_217043_().m_188500_() - 0.5D) * 0.8D;

            double y =
                    entity.m_20186_()
                            + entity.m_20206_() * 0.6D;

            double z =
                    entity.m_20189_()
                            + (entity.m_217043_().m_188500_() - 0.5D) * 0.8D;

            /*
             * ☀️ SOL
             */
            if (hasSun && roll < sunChance) {

                level.m_7106_(
                        ParticleTypes.f_123744_,
                        x,
                        y,
                        z,
                        0.0,
                        0.02,
                        0.0
                );
            }

            /*
             * 🌌 VAZIO
             */
            if (hasVoid && roll < voidChance) {

                level.m_7106_(
                        ParticleTypes.f_123760_,
                        x,
                        y,
                        z,
                        0.0,
                        0.02,
                        0.0
                );
            }

            /*
             * 💧 ÁGUA
             */
            if (hasWater && roll < waterChance) {

                level.m_7106_(
                        ParticleTypes.f_123769_,
                        x,
                        y,
                        z,
                        0.0,
                        0.10,
                        0.0
                );

                // partícula extra
                if (entity.m_217043_().m_188501_() < waterChance * 0.5F) {

                    // Uses a fresh roll against half the water chance, 0.425, so for a uniform
                    // roll it appears on about 42.5% of the ticks that already spawned the main
                    // water particle.
                    level.m_7106_(
                            ParticleTypes.f_123795_,
                            x,
                            y,
                            z,
                            0.0,
                            0.05,
                            0.0
                    );
                }
            }
        }
    }
}
