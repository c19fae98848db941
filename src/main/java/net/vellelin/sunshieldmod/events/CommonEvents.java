/*
 * Gives SUN_FRAGMENT a fuel burn time of 800 whenever a furnace asks, and any other stack keeps
 * the burn time the event already carries. Broken sun shields drop these fragments in
 * ShieldDamageHandler.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod")
public class CommonEvents {

    @SubscribeEvent
    public static void onFuel(FurnaceFuelBurnTimeEvent event) {
        if (event.getItemStack().m_150930_(ModItems.SUN_FRAGMENT.get())) {
            event.setBurnTime(800);
        }
    }
}
