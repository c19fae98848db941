/*
 * Renders the solar phantom through the vanilla PhantomRenderer, keeping its model and constructor
 * and replacing only the texture.
 */
package net.vellelin.sunshieldmod.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PhantomRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;

public class SolarPhantomRenderer extends PhantomRenderer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("sunshieldmod", "textures/entity/solar_phantom.png");

    public SolarPhantomRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Takes any Phantom and returns the one solar texture, so every entity drawn by this renderer
     * looks the same.
     */
    @Override
    public ResourceLocation m_5478_(Phantom entity) {
        return TEXTURE;
    }
}
