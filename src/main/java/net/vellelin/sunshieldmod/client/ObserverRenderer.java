/*
 * Draws the observer entity with an ObserverModel built from what context.m_174023_ returns for
 * ObserverModel.LAYER_LOCATION. It uses a fixed texture and adds a pose step ahead of the
 * inherited one.
 */
package net.vellelin.sunshieldmod.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.vellelin.sunshieldmod.client.model.ObserverModel;
import net.vellelin.sunshieldmod.entity.ObserverEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ObserverRenderer extends MobRenderer<ObserverEntity, ObserverModel<ObserverEntity>> {

    public ObserverRenderer(EntityRendererProvider.Context context) {
        // 0.5f is the shadow radius handed to MobRenderer.
        super(context, new ObserverModel<>(context.m_174023_(ObserverModel.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Calls m_85841_ with 3.0 on all three axes before super, so the inherited step works on the
     * already changed pose stack.
     */
    @Override
    protected void m_7546_(ObserverEntity entity, PoseStack poseStack, float partialTickTime) {
        poseStack.m_85841_(3.0F, 3.0F, 3.0F);
        super.m_7546_(entity, poseStack, partialTickTime);
    }

    @Override
    public ResourceLocation m_5478_(ObserverEntity entity) {
        return new ResourceLocation("sunshieldmod", "textures/entity/observer.png");
    }
}
