/*
 * Turns each hit on a shielded entity into shield wear instead of health loss. The handler reads
 * the three shield flags from SunShieldTracker and cancels any hit whose source entity is not a
 * player. Otherwise it handles exactly one layer, in the order sun, void, water: it plays a hit
 * sound, cancels the event unless the held weapon carries the matching breaker enchantment, and
 * subtracts the enchantment level from that layer's stored hit points. When a layer reaches zero,
 * it plays a second sound, drops that layer's fragments and removes the layer from the tracker, so
 * any remaining layer takes the later hits.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.com.core.SunShieldTracker;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod")
public class ShieldDamageHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {

        LivingEntity target = event.getEntity();
        DamageSource source = event.getSource();

        boolean hasSun = SunShieldTracker.hasSun(target.m_20148_());
        boolean hasVoid = SunShieldTracker.hasVoid(target.m_20148_());
        boolean hasWater = SunShieldTracker.hasWater(target.m_20148_());

        // Entities without any shield take normal damage, so everything below can assume at least
        // one layer.
        if (!(hasSun || hasVoid || hasWater)) return;

        // Covers every source whose m_7639_ is not a Player, including null, so no such source can
        // hurt a shielded target.
        if (!(source.m_7639_() instanceof Player player)) {
            event.setCanceled(true);
            return;
        }

        ItemStack weapon = player.m_21205_();

        // All three levels are read up front, though only the branch for the outermost layer uses
        // one.
        boolean canBreakSun   = weapon.getEnchantmentLevel(ModEnchantments.SUNBREAKER.get()) > 0;
        boolean canBreakVoid  = weapon.getEnchantmentLevel(ModEnchantments.VOIDBREAKER.get()) > 0;
        boolean canBreakWater = weapon.getEnchantmentLevel(ModEnchantments.WATERBREAKER.get()) > 0;

        // --- SOL ---
        if (hasSun) {

            // Played on every hit on the sun layer, before the enchantment check. If m_188501_
            // lies in [0,1), the pitch falls between 1.0 and 1.2.
            target.m_9236_().m_6263_(
                    null,
                    target.m_20185_(),
                    target.m_20186_(),
                    target.m_20189_(),
                    SoundEvents.f_11704_,
                    target.m_5720_(),
                    1.0F,
                    1.0F + target.m_217043_().m_188501_() * 0.2F
            );

            if (!canBreakSun) {
                event.setCanceled(true);
                return;
            }

            // Missing entries fall back to 3, the same value MobSpawnHandler seeds. A SUNBREAKER
            // level 3 weapon, as crafted by SunbreakerEnchantEvent, takes 3 to 0 in one hit. Level
            // 1 needs three hits: 3 to 2, 2 to 1, then 1 to 0.
            int hp = SunShieldTracker.SUN_HP.getOrDefault(target.m_20148_(), 3);
            int level = weapon.getEnchantmentLevel(ModEnchantments.SUNBREAKER.get());
            hp -= level;

            // Zero or below breaks the layer. A level above the remaining hp drives it negative,
            // which is treated the same way.
            if (hp <= 0) {

                target.m_9236_().m_6263_(
                        null,
                        target.m_20185_(),
                        target.m_20186_(),
                        target.m_20189_(),
                        SoundEvents.f_11983_,
                        target.m_5720_(),
                        1.0F,
                        1.0F
                );

                if (target.m_217043_().m_188501_() < 1.0F) {
                    // If m_188503_(5) gives 0 to 4, the stack holds 3 to 7 fragments.
                    int count = 3 + target.m_217043_().m_188503_(5);
                    target.m_19983_(new ItemStack(ModItems.SUN_FRAGMENT.get(), count));
                }

                // Both the flag and the hit-point entry are removed. The next hit then falls
                // through to the void or water branch, or to normal damage if no layer is left.
                SunShieldTracker.removeSun(target.m_20148_());
                SunShieldTracker.SUN_HP.remove(target.m_20148_());
            } else {
                SunShieldTracker.SUN_HP.put(target.m_20148_(), hp);
            }

            // The breaking hit is cancelled too, so the target loses no health on the hit that
            // removes a layer.
            event.setCanceled(true);
            return;
        }

        // --- VAZIO ---
        if (hasVoid) {

            // Reached only when the target has no sun layer, so void is the outer layer for this
            // hit.
            target.m_9236_().m_6263_(
                    null,
                    target.m_20185_(),
                    target.m_20186_(),
                    target.m_20189_(),
                    SoundEvents.f_11852_,
                    target.m_5720_(),
                    1.0F,
                    1.0F + target.m_217043_().m_188501_() * 0.2F
            );

            if (!canBreakVoid) {
                event.setCanceled(true);
                return;
            }

            // Same arithmetic as the sun layer, with VOIDBREAKER levels counted against VOID_HP.
            int hp = SunShieldTracker.VOID_HP.getOrDefault(target.m_20148_(), 3);
            int level = weapon.getEnchantmentLevel(ModEnchantments.VOIDBREAKER.get());
            hp -= level;

            if (hp <= 0) {

                target.m_9236_().m_6263_(
                        null,
                        target.m_20185_(),
                        target.m_20186_(),
                        target.m_20189_(),
                        SoundEvents.f_11983_,
                        target.m_5720_(),
                        1.0F,
                        1.0F
                );

                if (target.m_217043_().m_188501_() < 1.0F) {
                    int count = 3 + target.m_217043_().m_188503_(5);
                    target.m_19983_(new ItemStack(ModItems.VOID_FRAGMENT.get(), count));
                }

                SunShieldTracker.removeVoid(target.m_20148_());
                SunShieldTracker.VOID_HP.remove(target.m_20148_());
            } else {
                SunShieldTracker.VOID_HP.put(target.m_20148_(), hp);
            }

            event.setCanceled(true);
            return;
        }

        // --- ÁGUA ---
        if (hasWater) {

            // Reached only when neither sun nor void is present, so water is the only layer left.
            target.m_9236_().m_6263_(
                    null,
                    target.m_20185_(),
                    target.m_20186_(),
                    target.m_20189_(),
                    SoundEvents.f_11917_,
                    target.m_5720_(),
                    1.0F,
                    1.0F + target.m_217043_().m_188501_() * 0.2F
            );

            if (!canBreakWater) {
                event.setCanceled(true);
                return;
            }

            // Same arithmetic again, with WATERBREAKER levels counted against WATER_HP and a
            // default of 3.
            int hp = SunShieldTracker.WATER_HP.getOrDefault(target.m_20148_(), 3);
            int level = weapon.getEnchantmentLevel(ModEnchantments.WATERBREAKER.get());
            hp -= level;

            if (hp <= 0) {

                target.m_9236_().m_6263_(
                        null,
                        target.m_20185_(),
                        target.m_20186_(),
                        target.m_20189_(),
                        SoundEvents.f_11983_,
                        target.m_5720_(),
                        1.0F,
                        1.0F
                );

                if (target.m_217043_().m_188501_() < 1.0F) {
                    int count = 3 + target.m_217043_().m_188503_(5);
                    target.m_19983_(new ItemStack(ModItems.WATER_FRAGMENT.get(), count));
                }

                SunShieldTracker.removeWater(target.m_20148_());
                SunShieldTracker.WATER_HP.remove(target.m_20148_());
            } else {
                SunShieldTracker.WATER_HP.put(target.m_20148_(), hp);
            }

            // Last branch, so no return follows the cancel.
            event.setCanceled(true);
        }
    }
}
