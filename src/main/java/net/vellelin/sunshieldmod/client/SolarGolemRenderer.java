/*
 * Draws the solar golem with the vanilla IronGolemModel and the layer ModelLayers.f_171192_,
 * changing only the texture and leaving the pose untouched. No custom layer needs registering for
 * it.
 */
package net.vellelin.sunshieldmod.client;

import net.vellelin.sunshieldmod.entity.SolarGolemEntity;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SolarGolemRenderer extends MobRenderer<SolarGolemEntity, IronGolemModel<SolarGolemEntity>> {

    /**
     * Built once and shared by every call, so no ResourceLocation is made each frame.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("sunshieldmod", "textures/entity/solar_golem.png");

    public SolarGolemRenderer(EntityRendererProvider.Context context) {
        // 0.7F is the shadow radius handed to MobRenderer.
        super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.f_171192_)), 0.7F);
    }

    /**
     * Ignores the entity and returns the shared constant.
     */
    @Override
    public ResourceLocation m_5478_(SolarGolemEntity entity) {
        return TEXTURE;
    }
}
