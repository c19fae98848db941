/*
 * Draws the solar gatekeeper entity with a SolarGatekeeperModel built from what context.m_174023_
 * returns for its LAYER_LOCATION. It uses a fixed texture and adds a pose step ahead of the
 * inherited one.
 */
package net.vellelin.sunshieldmod.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.vellelin.sunshieldmod.client.model.SolarGatekeeperModel;
import net.vellelin.sunshieldmod.entity.SolarGatekeeperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SolarGatekeeperRenderer extends MobRenderer<SolarGatekeeperEntity, SolarGatekeeperModel<SolarGatekeeperEntity>> {

    public SolarGatekeeperRenderer(EntityRendererProvider.Context context) {
        // 1.0f is the shadow radius handed to MobRenderer, the largest among the mod's renderers.
        super(context, new SolarGatekeeperModel<>(context.m_174023_(SolarGatekeeperModel.LAYER_LOCATION)), 1.0f);
    }


    /**
     * Applies m_85841_ with 2.8 on all three axes first, then calls super, so the inherited step
     * works on the changed pose stack.
     */
    @Override
    protected void m_7546_(SolarGatekeeperEntity entity, PoseStack poseStack, float partialTickTime) {
        poseStack.m_85841_(2.8F, 2.8F, 2.8F);
        super.m_7546_(entity, poseStack, partialTickTime);
    }


    /**
     * Builds a new ResourceLocation on each call, and it always points to the same file in the
     * sunshieldmod namespace.
     */
    @Override
    public ResourceLocation m_5478_(SolarGatekeeperEntity entity) {
        return new ResourceLocation("sunshieldmod", "textures/entity/solar_gatekeeper.png");
    }
}
