/*
 * Draws the solar wither skeleton with the vanilla SkeletonModel, swapping in the mod's own
 * texture.
 */
package net.vellelin.sunshieldmod.client;

import net.vellelin.sunshieldmod.entity.SolarWitherSkeletonEntity;
import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SolarWitherSkeletonRenderer extends MobRenderer<SolarWitherSkeletonEntity, SkeletonModel<SolarWitherSkeletonEntity>> {
    /**
     * Public, so code outside this renderer can point at the same texture path.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("sunshieldmod", "textures/entity/solar_wither_skeleton.png");

    public SolarWitherSkeletonRenderer(EntityRendererProvider.Context context) {
        // SkeletonModel reads the vanilla layer ModelLayers.f_171216_, so registerLayers needs no
        // entry for it. 0.5F is the shadow radius.
        super(context, new SkeletonModel<>(context.m_174023_(ModelLayers.f_171216_)), 0.5F);
    }

    /**
     * Ignores the entity and returns the shared constant.
     */
    @Override
    public ResourceLocation m_5478_(SolarWitherSkeletonEntity entity) {
        return TEXTURE;
    }
}
