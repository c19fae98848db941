/*
 * Registers attribute sets on the mod bus for three custom entity types, pairing each registered
 * type from ModEntities with the built result of its class's static builder. A new custom mob
 * needs its own put call here to get attributes from this handler.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.entity.SolarGolemEntity;
import net.vellelin.sunshieldmod.entity.SolarPhantomEntity;
import net.vellelin.sunshieldmod.entity.SolarWitherSkeletonEntity;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "sunshieldmod",
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class ModEntityAttributes {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {

        event.put(
                ModEntities.SOLAR_GOLEM.get(),
                SolarGolemEntity.m_28883_().m_22265_()
        );

        event.put(
                ModEntities.SOLAR_WITHER_SKELETON.get(),
                SolarWitherSkeletonEntity.m_32166_().m_22265_()
        );
        event.put(
                ModEntities.SOLAR_PHANTOM.get(),
                SolarPhantomEntity.createAttributes().m_22265_()
        );
    }
}
