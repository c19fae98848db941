/*
 * The gatekeeper's model: createBodyLayer builds the shared mesh with a 10-unit head on a 16x20x8
 * body, whose top sits at 24 - 20 = 4, then adds two arms, and the animation keeps the head
 * turning before posing both arms from the entity's attackAnimationTick.
 */
package net.vellelin.sunshieldmod.client.model;

import net.vellelin.sunshieldmod.entity.SolarGatekeeperEntity;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class SolarGatekeeperModel<T extends SolarGatekeeperEntity> extends HeadBodyModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("sunshieldmod", "solar_gatekeeper"), "main");
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public SolarGatekeeperModel(ModelPart root) {
        super(root);
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = createMesh(10, 16, 20, 8);
        PartDefinition root = mesh.m_171576_();
        // Each arm is 16 long and pivots at the body's top (y = 4) and half-width (x = -8 or 8);
        // the right cube reaches toward -x and the left toward +x, so both sit outside the body,
        // sharing the texture at (48, 20).
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(48, 20).m_171481_(-4.0F, 0.0F, -2.0F, 4, 16, 4),
                PartPose.m_171419_(-8.0F, 4.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(48, 20).m_171481_(0.0F, 0.0F, -2.0F, 4, 16, 4),
                PartPose.m_171419_(8.0F, 4.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Both arms swing up and back down over the 12 ticks of attackAnimationTick that m_7327_ starts.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // At tick 6, -2 * sin(6 / 12 * PI) = -2, the peak of the swing; at 0 the branch gives
        // exactly 0, so the arms hang straight.
        float swing = entity.attackAnimationTick > 0
                ? -2.0F * (float) Math.sin(entity.attackAnimationTick / 12.0F * Math.PI) : 0.0F;
        rightArm.f_104203_ = swing;
        leftArm.f_104203_ = swing;
    }
}
