// Stand-in for the game's LivingEntityRenderer: render scales the pose, poses the model and hands it the buffer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M f_115290_;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    public M m_7200_() { return f_115290_; }

    protected void m_7546_(T entity, PoseStack pose, float partialTick) {
    }

    /** Stand-in form of the game's render: the buffer source is a single VertexConsumer. */
    public void m_7392_(T entity, float bodyYaw, float partialTick, PoseStack pose, VertexConsumer buffer, int light) {
        m_7546_(entity, pose, partialTick);
        f_115290_.m_6973_(entity, 0, 0, partialTick, entity.m_146908_() - bodyYaw, entity.m_146909_());
        f_115290_.m_7695_(pose, buffer, light, 0, 1, 1, 1, 1);
    }
}
