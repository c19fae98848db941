/*
 * Declares seven entity types on a Forge deferred register. Through the mod-bus subscriber
 * annotation, it also handles two Forge events that read them: one sets spawn placement rules for
 * all seven, and the other stores attribute sets for four of them. register must attach ENTITIES
 * to the bus first, because both handlers call get() on these RegistryObjects. Most spawn checks
 * delegate to a static canSpawn on the entity class; the golem and phantom use inline height
 * thresholds instead.
 */
package net.vellelin.sunshieldmod.registry;

import net.vellelin.sunshieldmod.entity.ObserverEntity;
import net.vellelin.sunshieldmod.entity.RocketeerEntity;
import net.vellelin.sunshieldmod.entity.SoclockEntity;
import net.vellelin.sunshieldmod.entity.SolarGatekeeperEntity;
import net.vellelin.sunshieldmod.entity.SolarGolemEntity;
import net.vellelin.sunshieldmod.entity.SolarPhantomEntity;
import net.vellelin.sunshieldmod.entity.SolarWitherSkeletonEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "sunshieldmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    /**
     * Uses the shared sunshieldmod namespace; every builder below runs only when this register
     * fires.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sunshieldmod");

    /**
     * Each type follows the same pattern: a factory constructor reference, a MobCategory, two
     * float arguments to m_20699_, and m_20712_ given the same string as the registry path.
     */
    public static final RegistryObject<EntityType<SolarGolemEntity>> SOLAR_GOLEM =
            ENTITIES.register("solar_golem", () ->
                    EntityType.Builder.m_20704_(SolarGolemEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.4F, 2.9F)
                            .m_20712_("solar_golem"));

    /**
     * This is the only type here registered with MobCategory.CREATURE; all the others use MONSTER.
     */
    public static final RegistryObject<EntityType<SolarWitherSkeletonEntity>> SOLAR_WITHER_SKELETON =
            ENTITIES.register("solar_wither_skeleton", () ->
                    EntityType.Builder.m_20704_(SolarWitherSkeletonEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.7F, 2.4F)
                            .m_20712_("solar_wither_skeleton"));

    public static final RegistryObject<EntityType<SolarPhantomEntity>> SOLAR_PHANTOM =
            ENTITIES.register("solar_phantom", () ->
                    EntityType.Builder.m_20704_(SolarPhantomEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9F, 0.5F)
                            .m_20712_("solar_phantom"));


    /**
     * Passes the same 1.4F and 2.9F to m_20699_ as SOLAR_GOLEM does.
     */
    public static final RegistryObject<EntityType<ObserverEntity>> OBSERVER =
            ENTITIES.register("observer", () ->
                    EntityType.Builder.m_20704_(ObserverEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.4F, 2.9F)
                            .m_20712_("observer"));

    public static final RegistryObject<EntityType<SoclockEntity>> SOCLOCK =
            ENTITIES.register("soclock", () ->
                    EntityType.Builder.m_20704_(SoclockEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.2F)
                            .m_20712_("soclock"));

    public static final RegistryObject<EntityType<RocketeerEntity>> ROCKETEER =
            ENTITIES.register("rocketeer", () ->
                    EntityType.Builder.m_20704_(RocketeerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.7F, 1.8F)
                            .m_20712_("rocketeer"));

    /**
     * Gets the largest pair passed to m_20699_ in this class, 2.5F and 5.0F.
     */
    public static final RegistryObject<EntityType<SolarGatekeeperEntity>> SOLAR_GATEKEEPER =
            ENTITIES.register("solar_gatekeeper", () ->
                    EntityType.Builder.m_20704_(SolarGatekeeperEntity::new, MobCategory.MONSTER)
                            .m_20699_(2.5F, 5.0F)
                            .m_20712_("solar_gatekeeper"));

    /**
     * Call once with the mod event bus before the spawn and attribute events fire, or the get()
     * calls in the handlers fail.
     */
    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }

    /**
     * Every registration uses Operation.REPLACE, which discards any placement predicate already
     * set for that type instead of combining with it. All of them use the
     * MOTION_BLOCKING_NO_LEAVES heightmap. With the golem's threshold, a position returning 135
     * passes and one returning 134 fails.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Solar Golem: ground spawn only at y >= 135.
        event.register(
                SOLAR_GOLEM.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> pos.m_123342_() >= 135,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );

        // A method reference here must match the same five-argument predicate shape (type, level,
        // reason, pos, random) as the lambdas, so this call fixes canSpawn's parameter list.
        event.register(
                SOLAR_WITHER_SKELETON.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SolarWitherSkeletonEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );

        // Solar Phantom: air spawning at y >= 150.
        // NO_RESTRICTIONS lets phantoms spawn in mid-air.
        event.register(
                SOLAR_PHANTOM.get(),
                SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> pos.m_123342_() >= 150,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );


        // The remaining four types delegate to their entity class's canSpawn and use ground
        // placement, like the golem.
        event.register(
                OBSERVER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ObserverEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );

        event.register(
                SOCLOCK.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SoclockEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        event.register(
                ROCKETEER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                RocketeerEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );

        // Registered last, but the order of registrations does not matter here, since each one
        // targets its own type.
        event.register(
                SOLAR_GATEKEEPER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SolarGatekeeperEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );

    }

    /**
     * Only the four types below get an attribute set in this handler. Each entity class supplies
     * createAttributes(), and m_22265_ is called on its result before event.put stores it against
     * the type.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // event.put is keyed by the EntityType instance, so each type reached through get() must
        // already be registered when this event fires.
        event.put(OBSERVER.get(), ObserverEntity.createAttributes().m_22265_());
        event.put(SOCLOCK.get(), SoclockEntity.createAttributes().m_22265_());
        event.put(ROCKETEER.get(), RocketeerEntity.createAttributes().m_22265_());
        event.put(SOLAR_GATEKEEPER.get(), SolarGatekeeperEntity.createAttributes().m_22265_());
    }

}
