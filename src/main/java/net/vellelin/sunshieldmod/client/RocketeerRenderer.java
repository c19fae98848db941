/*
 * Draws the rocketeer entity with a RocketeerModel built from what context.m_174023_ returns for
 * RocketeerModel.LAYER_LOCATION. It uses a fixed texture and adds a pose step ahead of the
 * inherited one.
 */
package net.vellelin.sunshieldmod.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.vellelin.sunshieldmod.client.model.RocketeerModel;
import net.vellelin.sunshieldmod.entity.RocketeerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RocketeerRenderer extends MobRenderer<RocketeerEntity, RocketeerModel<RocketeerEntity>> {

    public RocketeerRenderer(EntityRendererProvider.Context context) {
        // 0.4f is the shadow radius handed to MobRenderer.
        super(context, new RocketeerModel<>(context.m_174023_(RocketeerModel.LAYER_LOCATION)), 0.4f);
    }

    /**
     * Applies m_85841_ with 2.5 on each axis and then defers to super, which works on the changed
     * pose stack. The order matters because super sees the pose as left here.
     */
    @Override
    protected void m_7546_(RocketeerEntity entity, PoseStack poseStack, float partialTickTime) {
        poseStack.m_85841_(2.5F, 2.5F, 2.5F);
        super.m_7546_(entity, poseStack, partialTickTime);
    }

    @Override
    public ResourceLocation m_5478_(RocketeerEntity entity) {
        return new ResourceLocation("sunshieldmod", "textures/entity/rocketeer.png");
    }
}
