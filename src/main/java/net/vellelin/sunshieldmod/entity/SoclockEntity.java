/*
 * Defines a melee mob that works as a timed bomb. Its m_8119_ override lights a one-shot fuse once
 * its target is within 3.0 and plays a sound. It then counts the fuse down on each call. When the
 * fuse reaches zero while the level's f_46443_ flag is false, it creates an explosion of power 3.0
 * at its position and removes itself.
 */
package net.vellelin.sunshieldmod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SoclockEntity extends PathfinderMob {
    /**
     * -1 means unlit, a positive value counts the remaining calls, and 0 means the fuse has ended.
     * Only -1 allows lighting, so the fuse lights at most once per entity.
     */
    private int explodeTimer = -1;

    public SoclockEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The true flag keeps it chasing a target it cannot see, so it can close to the 3.0 range
        // that lights the fuse.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.3D, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Light the fuse once the target is close enough
        LivingEntity target = this.m_5448_();
        if (target != null) {
            double distance = this.m_20270_(target);
            // Once lit, the countdown below no longer looks at the target. Killing the target or
            // backing away does not stop the blast.
            if (distance <= 3.0D && explodeTimer == -1) {
                explodeTimer = 40; // 2 seconds fuse
                this.m_5496_(SoundEvents.f_12512_, 1.0F, 1.0F);
            }
        }

        // Countdown to explosion
        if (explodeTimer > 0) {
            // Lighting sets 40, and this same call immediately drops it to 39, so the blast comes
            // 39 calls later. If f_46443_ is true when the timer reaches 0, it stays at 0 and
            // never fires.
            explodeTimer--;
            if (explodeTimer == 0 && !this.m_9236_().f_46443_) {
                // EXPLOSION!
                this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                        3.0F, Level.ExplosionInteraction.MOB);
                // The entity is removed straight after the explosion, so it does not stay in the
                // level with a spent fuse.
                this.m_146870_(); // Remove the entity
            }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four attribute values are set on the default builder, including a 2.0 that applies to
        // the ordinary melee hits landed before the fuse ends.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 24.0D);
    }

    public static boolean canSpawn(EntityType<SoclockEntity> type,
                                   ServerLevelAccessor level,
                                   MobSpawnType reason,
                                   BlockPos pos,
                                   RandomSource random) {
        return true;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }
}
