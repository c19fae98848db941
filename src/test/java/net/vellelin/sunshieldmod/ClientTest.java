/*
 * Client-side checks of the mod's renderers, models and color handlers, each against its own
 * ServerLevel from Game. The tests look up the renderer Minecraft holds for an entity type, render
 * or query it, and assert on what comes out: the pose stack's scale, the texture's namespace and
 * classpath presence, the angles of named model parts, and the tints given for blocks and their
 * items.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.vellelin.sunshieldmod.entity.SolarGatekeeperEntity;
import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ClientTest {
    private final ServerLevel level = Game.level();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static PoseStack render(LivingEntity entity) {
        PoseStack pose = new PoseStack();
        ((LivingEntityRenderer) Minecraft.m_91087_().renderers.get(entity.m_6095_())).m_7392_(entity, 0, 0, pose, null, 0);
        return pose;
    }

    private static ModelPart part(LivingEntity entity, String name) {
        var renderer = (LivingEntityRenderer<?, ?>) Minecraft.m_91087_().renderers.get(entity.m_6095_());
        // Part angles are those set by the latest render, so callers render before reading them.
        return ((HierarchicalModel<?>) renderer.m_7200_()).m_142109_().m_171324_(name);
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyMobIsDrawnAtItsScaleWithAShippedTexture() {
        // Map.of iterates in no fixed order, so each failure message carries the type's id.
        Map<RegistryObject<? extends EntityType<? extends LivingEntity>>, Float> scales = Map.of(
                ModEntities.OBSERVER, 3.0F, ModEntities.ROCKETEER, 2.5F, ModEntities.SOCLOCK, 2.5F,
                ModEntities.SOLAR_GATEKEEPER, 2.8F, ModEntities.SOLAR_GOLEM, 1.0F, ModEntities.SOLAR_PHANTOM, 1.0F,
                ModEntities.SOLAR_WITHER_SKELETON, 1.0F);
        scales.forEach((type, scale) -> {
            LivingEntity entity = type.get().m_20615_(level);
            assertEquals(scale, render(entity).scaleY, type.getId().toString());
            var renderer = (net.minecraft.client.renderer.entity.EntityRenderer<LivingEntity>) Minecraft.m_91087_().renderers.get(type.get());
            ResourceLocation texture = renderer.m_5478_(entity);
            assertEquals("sunshieldmod", texture.m_135827_());
            // The path must resolve under assets/sunshieldmod on the test classpath, or the
            // texture file is not shipped.
            assertNotNull(getClass().getClassLoader().getResource("assets/sunshieldmod/" + texture.m_135815_()), texture.toString());
        });
    }

    @Test
    void modelsTurnTheHeadAndTheGatekeeperSwingsItsArmsWhenItAttacks() {
        LivingEntity observer = ModEntities.OBSERVER.get().m_20615_(level);
        // The last two arguments, 90 and 30, come back from the head in radians: 90 * PI / 180 =
        // PI / 2 and 30 * PI / 180 = PI / 6.
        observer.m_7678_(0, 64, 0, 90.0F, 30.0F);
        render(observer);
        assertEquals(Math.PI / 2, part(observer, "head").f_104204_, 1e-6);
        assertEquals(Math.PI / 6, part(observer, "head").f_104203_, 1e-6);

        SolarGatekeeperEntity gatekeeper = ModEntities.SOLAR_GATEKEEPER.get().m_20615_(level);
        render(gatekeeper);
        assertEquals(0.0F, part(gatekeeper, "right_arm").f_104203_);
        gatekeeper.m_7327_(observer);
        assertEquals(12, gatekeeper.attackAnimationTick);
        // Six m_8119_ calls are expected to bring the counter from 12 to 6, where -2 * sin(6 / 12
        // * PI) = -2, the peak both arms share.
        for (int i = 0; i < 6; i++) gatekeeper.m_8119_();
        render(gatekeeper);
        assertEquals(-2.0F, part(gatekeeper, "right_arm").f_104203_, 1e-6);
        assertEquals(-2.0F, part(gatekeeper, "left_arm").f_104203_, 1e-6);
    }

    @Test
    void solarBlocksAndTheirItemsShareOneTint() {
        Minecraft mc = Minecraft.m_91087_();
        // The block color handler on the default state and the item color handler on the block's
        // stack must return the same value, -1 for meteorite ore included.
        Map<RegistryObject<Block>, Integer> tints = Map.of(ModBlocks.SOLAR_STONE, 0x8B0000, ModBlocks.SOLAR_DIRT, 0x8C0000,
                ModBlocks.SOLAR_GRASS, 0x8C0000, ModBlocks.BURNED_SOLAR_LOG, 0x853131, ModBlocks.BURNED_SOLAR_LEAVES, 0x332F28,
                ModBlocks.METEORITE_ORE, -1);
        tints.forEach((block, tint) -> {
            assertEquals(tint, mc.m_91298_().m_92577_(block.get().m_49966_(), null, null, 0));
            assertEquals(tint, mc.itemColors().m_92676_(new ItemStack(block.get()), 0));
        });
    }
}
