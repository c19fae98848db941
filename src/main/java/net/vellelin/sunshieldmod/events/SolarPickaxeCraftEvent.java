/*
 * Adds SUN_SMELTING at level 1 to a SOLAR_PICKAXE when a player crafts it, which is what lets
 * SunSmeltEvent smelt ore drops for that tool. Other crafted items pass through unchanged, and the
 * enchantment goes onto the stack the event reports.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SolarPickaxeCraftEvent {

    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {

        ItemStack crafted = event.getCrafting();

        if (crafted.m_41720_() == ModItems.SOLAR_PICKAXE.get()) {

            crafted.m_41663_(
                    ModEnchantments.SUN_SMELTING.get(),
                    1
            );
        }
    }
}
