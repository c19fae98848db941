/*
 * The observer's model: createMesh gets an 8-unit cube head on an 8x12x4 body, so both parts pivot
 * at y = 24 - 12 = 12 and the body's texture starts at (0, 16) of the 64x64 sheet, just below the
 * head's.
 */
package net.vellelin.sunshieldmod.client.model;

import net.vellelin.sunshieldmod.entity.ObserverEntity;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ObserverModel<T extends ObserverEntity> extends HeadBodyModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("sunshieldmod", "observer"), "main");

    public ObserverModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(createMesh(8, 8, 12, 4), 64, 64);
    }
}
