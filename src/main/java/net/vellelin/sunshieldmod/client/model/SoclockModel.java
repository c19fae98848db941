/*
 * The soclock's smaller model: a 6-unit head on a 6x8x6 body, so both parts pivot at y = 24 - 8 =
 * 16 and the body's texture starts at (0, 12), twice the head size down the 64x64 sheet.
 */
package net.vellelin.sunshieldmod.client.model;

import net.vellelin.sunshieldmod.entity.SoclockEntity;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class SoclockModel<T extends SoclockEntity> extends HeadBodyModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("sunshieldmod", "soclock"), "main");

    public SoclockModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(createMesh(6, 6, 8, 6), 64, 64);
    }
}
