// Stand-in for the game's PhantomRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomRenderer extends MobRenderer<Phantom, PhantomModel<Phantom>> {
    /**
     * Unlike the game's, this adds no eyes layer and does not scale by phantom size.
     */
    public PhantomRenderer(EntityRendererProvider.Context context) {
        super(context, new PhantomModel<>(context.m_174023_(ModelLayers.f_171201_)), 0.75F);
    }

    @Override
    public ResourceLocation m_5478_(Phantom entity) { return new ResourceLocation("minecraft", "textures/entity/phantom.png"); }
}
