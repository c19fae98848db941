/*
 * The rocketeer's model, built from the same sizes as the observer's: an 8-unit head on an 8x12x4
 * body pivoted at y = 24 - 12 = 12, the body textured from (0, 16); only the layer name differs.
 */
package net.vellelin.sunshieldmod.client.model;

import net.vellelin.sunshieldmod.entity.RocketeerEntity;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class RocketeerModel<T extends RocketeerEntity> extends HeadBodyModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("sunshieldmod", "rocketeer"), "main");

    public RocketeerModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(createMesh(8, 8, 12, 4), 64, 64);
    }
}
