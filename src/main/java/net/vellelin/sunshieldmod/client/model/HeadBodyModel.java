package net.vellelin.sunshieldmod.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;

/**
 * The plainest mob model: a body and a head on top that turns with netHeadYaw and headPitch. The
 * custom models differ only in their sizes, and the gatekeeper adds two arms.
 */
public abstract class HeadBodyModel<T extends Mob> extends HierarchicalModel<T> {
    private final ModelPart root;
    private final ModelPart head;

    protected HeadBodyModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
    }

    /**
     * A cube head of headSize on a body of the given size standing on the ground, textured from
     * a 64x64 sheet: the head at (0, 0), the body below it.
     */
    protected static MeshDefinition createMesh(int headSize, int bodyWidth, int bodyHeight, int bodyDepth) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        float top = 24.0F - bodyHeight;
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, headSize * 2)
                .m_171481_(-bodyWidth / 2.0F, 0.0F, -bodyDepth / 2.0F, bodyWidth, bodyHeight, bodyDepth),
                PartPose.m_171419_(0.0F, top, 0.0F));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-headSize / 2.0F, -headSize, -headSize / 2.0F, headSize, headSize, headSize),
                PartPose.m_171419_(0.0F, top, 0.0F));
        return mesh;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
