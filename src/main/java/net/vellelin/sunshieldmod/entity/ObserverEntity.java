/*
 * Defines a pathfinding mob whose goals make it float, melee-attack, wander and look around. Its
 * target goals retaliate against whoever hurt it, then seek the nearest Player. createAttributes
 * supplies its base attribute values. canSpawn accepts every spawn attempt, and m_6785_ returns
 * false for any distance.
 */
package net.vellelin.sunshieldmod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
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

public class ObserverEntity extends PathfinderMob {

    public ObserverEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Goals are added with priorities 0 to 4. In Minecraft's goal system a lower number wins
        // when goals compete, so floating outranks attacking, which outranks strolling.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Speed modifier is 1.2. The false flag means the mob does not keep following a target it
        // can no longer see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Retaliation at priority 0 comes before hunting at priority 1. The true argument makes
        // the Player search require line of sight.
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four attribute values are chained onto PathfinderMob's default builder. Each m_22268_
        // call returns the builder, so the chain continues.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    public static boolean canSpawn(EntityType<ObserverEntity> type,
                                   ServerLevelAccessor level,
                                   MobSpawnType reason,
                                   BlockPos pos,
                                   RandomSource random) {
        // Level, reason, position and random source are all ignored, so any spawn filtering has to
        // happen where this predicate is used.
        return true;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }
}
