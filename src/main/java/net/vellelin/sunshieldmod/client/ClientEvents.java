/*
 * Client-only mod-bus handlers that link each of the mod's entity types to a renderer, register
 * the model layers that four of those renderers read, and give five blocks and their items a fixed
 * tint. The game fires these events during loading, and the handlers share no state. The layer
 * keys registered in registerLayers must match the keys the renderers pass to context.m_174023_,
 * or those renderers cannot find their model parts.
 */
package net.vellelin.sunshieldmod.client;

import net.vellelin.sunshieldmod.client.model.ObserverModel;
import net.vellelin.sunshieldmod.client.model.RocketeerModel;
import net.vellelin.sunshieldmod.client.model.SoclockModel;
import net.vellelin.sunshieldmod.client.model.SolarGatekeeperModel;
import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Each renderer is given as a constructor reference, so the game calls that constructor with a
     * context when it builds the entity renderers. Each entity type comes from its registry holder
     * through get().
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.SOLAR_GOLEM.get(), SolarGolemRenderer::new);
        event.registerEntityRenderer(ModEntities.SOLAR_WITHER_SKELETON.get(), SolarWitherSkeletonRenderer::new);
        // SolarPhantomRenderer reuses the vanilla phantom renderer and changes only the texture.
        event.registerEntityRenderer(ModEntities.SOLAR_PHANTOM.get(), SolarPhantomRenderer::new);
        event.registerEntityRenderer(ModEntities.OBSERVER.get(), ObserverRenderer::new);
        event.registerEntityRenderer(ModEntities.SOCLOCK.get(), SoclockRenderer::new);
        event.registerEntityRenderer(ModEntities.ROCKETEER.get(), RocketeerRenderer::new);
        event.registerEntityRenderer(ModEntities.SOLAR_GATEKEEPER.get(), SolarGatekeeperRenderer::new);
    }

    /**
     * Only the four custom models need layers here. The golem and wither skeleton renderers read
     * layers from ModelLayers, and the phantom renderer brings its own model.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ObserverModel.LAYER_LOCATION, ObserverModel::createBodyLayer);
        event.registerLayerDefinition(SoclockModel.LAYER_LOCATION, SoclockModel::createBodyLayer);
        event.registerLayerDefinition(RocketeerModel.LAYER_LOCATION, RocketeerModel::createBodyLayer);
        event.registerLayerDefinition(SolarGatekeeperModel.LAYER_LOCATION, SolarGatekeeperModel::createBodyLayer);
    }

    /**
     * Each lambda ignores state, level, position and tint index, so every tinted face of the block
     * gets one constant color.
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        event.register((state, level, pos, tintIndex) -> 0x8B0000, ModBlocks.SOLAR_STONE.get());
        event.register((state, level, pos, tintIndex) -> 0x8C0000, ModBlocks.SOLAR_DIRT.get());
        event.register((state, level, pos, tintIndex) -> 0x8C0000, ModBlocks.SOLAR_GRASS.get());
        event.register((state, level, pos, tintIndex) -> 0x853131, ModBlocks.BURNED_SOLAR_LOG.get());
        event.register((state, level, pos, tintIndex) -> 0x332F28, ModBlocks.BURNED_SOLAR_LEAVES.get());
    }

    /**
     * Mirrors registerBlockColors value for value on what each block's m_5456_ returns, so that
     * stack shows the same tint as the placed block. A change to one list needs the same change in
     * the other.
     */
    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        event.register((stack, tintIndex) -> 0x8B0000, ModBlocks.SOLAR_STONE.get().m_5456_());
        event.register((stack, tintIndex) -> 0x8C0000, ModBlocks.SOLAR_DIRT.get().m_5456_());
        event.register((stack, tintIndex) -> 0x8C0000, ModBlocks.SOLAR_GRASS.get().m_5456_());
        event.register((stack, tintIndex) -> 0x853131, ModBlocks.BURNED_SOLAR_LOG.get().m_5456_());
        event.register((stack, tintIndex) -> 0x332F28, ModBlocks.BURNED_SOLAR_LEAVES.get().m_5456_());
    }
}
