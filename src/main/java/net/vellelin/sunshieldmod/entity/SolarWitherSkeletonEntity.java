/*
 * A WitherSkeleton subtype with its own spawn rule, a one-time main-hand item, an extra
 * player-targeting goal, its own attribute values and an exemption for SolarGolemEntity targets.
 * ModEntityAttributes reads the attribute builder when attributes are registered. canSpawn is a
 * static predicate that takes the usual spawn arguments.
 */
package net.vellelin.sunshieldmod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SolarWitherSkeletonEntity extends WitherSkeleton {

    /**
     * Set once the main-hand item has been placed, so later m_8119_ calls leave the slot alone. It
     * is a plain field, and nothing here writes it to saved data.
     */
    private boolean swordGiven = false;

    public SolarWitherSkeletonEntity(EntityType<? extends WitherSkeleton> type, Level level) {
        super(type, level);
    }

    public static boolean canSpawn(EntityType<SolarWitherSkeletonEntity> type,
                                   ServerLevelAccessor level,
                                   MobSpawnType reason,
                                   BlockPos pos,
                                   RandomSource random) {

        // Only the m_123342_ value of the block position decides: 133 or more passes, and 132
        // fails. Type, level, reason and random are ignored.
        return pos.m_123342_() >= 133;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Runs after the superclass step, and only while the level's f_46443_ flag is false and no
        // item has been given yet.
        if (!this.m_9236_().f_46443_ && !swordGiven) {

            this.m_8061_(
                    EquipmentSlot.MAINHAND,
                    new ItemStack(Items.f_42425_)
            );

            // Called after the item is set, with 0.0F for the same main-hand slot.
            this.m_21409_(EquipmentSlot.MAINHAND, 0.0F);

            swordGiven = true;
        }
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Adds the player goal at priority 1, on top of whatever goals the superclass registered
        // in its own m_8099_.
        this.f_21346_.m_25352_(
                1,
                new NearestAttackableTargetGoal<>(
                        this,
                        Player.class,
                        true
                )
        );
    }
    @Override
    public boolean m_5825_() {
        // Returns true unconditionally instead of the superclass answer.
        return true;
    }

    public static AttributeSupplier.Builder m_32166_() {
        // Starts from the WitherSkeleton builder and overrides four attributes with 20, 0.25, 25
        // and 40.
        return WitherSkeleton.m_32166_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 25.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }
    @Override
    public boolean m_6779_(LivingEntity target) {

        // Se for Solar Golem, não ataca
        if (target instanceof SolarGolemEntity) {
            return false;
        }

        return super.m_6779_(target);
    }
}
