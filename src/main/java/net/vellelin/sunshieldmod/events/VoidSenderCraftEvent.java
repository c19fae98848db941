/*
 * Enchants each crafted stack whose item is VOID_SENDER, putting VOID_PULL at level 1 and
 * VOIDBREAKER at level 3 straight onto the event's result stack; any other crafted item is left as
 * it is.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoidSenderCraftEvent {
    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {
        ItemStack result = event.getCrafting();
        if (result.m_41720_() == ModItems.VOID_SENDER.get()) {
            result.m_41663_(ModEnchantments.VOID_PULL.get(), 1);
            result.m_41663_(ModEnchantments.VOIDBREAKER.get(), 3);
        }
    }
}
