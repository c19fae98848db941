/*
 * Sets the furnace burn time of SUN_COAL stacks to 4 × 1600 = 6400; for any other item the event
 * is left unchanged, so its usual burn time stays.
 */
package net.vellelin.sunshieldmod.fuel;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModFuelHandler {
    @SubscribeEvent
    public static void onFuelBurnTime(FurnaceFuelBurnTimeEvent event) {
        Item item = event.getItemStack().m_41720_();
        if (item == ModItems.SUN_COAL.get()) {
            event.setBurnTime(4 * 1600);
        }
    }
}
