/*
 * Adds SUNBREAKER at level 3 to a crafted SOLAR_DESTROYER. ShieldDamageHandler subtracts that
 * level from a sun shield's 3 hit points, so this weapon breaks a sun layer in one hit, and
 * DamageHandler lets its hits through.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SunbreakerEnchantEvent {

    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {

        if (event.getCrafting().m_41720_() == ModItems.SOLAR_DESTROYER.get()) {

            event.getCrafting().m_41663_(ModEnchantments.SUNBREAKER.get(), 3);
        }
    }
}
