/*
 * Draws the soclock entity with a SoclockModel built from what context.m_174023_ returns for
 * SoclockModel.LAYER_LOCATION. It uses a fixed texture and adds a pose step ahead of the inherited
 * one.
 */
package net.vellelin.sunshieldmod.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.vellelin.sunshieldmod.client.model.SoclockModel;
import net.vellelin.sunshieldmod.entity.SoclockEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoclockRenderer extends MobRenderer<SoclockEntity, SoclockModel<SoclockEntity>> {

    public SoclockRenderer(EntityRendererProvider.Context context) {
        // 0.3f is the shadow radius handed to MobRenderer, the smallest among these renderers.
        super(context, new SoclockModel<>(context.m_174023_(SoclockModel.LAYER_LOCATION)), 0.3f);
    }

    /**
     * Applies m_85841_ with 2.5 on every axis before super runs, so the inherited step builds on
     * that pose.
     */
    @Override
    protected void m_7546_(SoclockEntity entity, PoseStack poseStack, float partialTickTime) {
        poseStack.m_85841_(2.5F, 2.5F, 2.5F);
        super.m_7546_(entity, poseStack, partialTickTime);
    }

    @Override
    public ResourceLocation m_5478_(SoclockEntity entity) {
        return new ResourceLocation("sunshieldmod", "textures/entity/soclock.png");
    }
}
