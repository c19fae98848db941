/*
 * Reworks IronGolem into a golem that hunts the nearest Player. It registers its own melee,
 * wandering and looking goals. It adds one to two SUN_ORE items to its drops. A static m_28883_
 * builds on IronGolem's attribute builder with its own values.
 */
package net.vellelin.sunshieldmod.entity;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SolarGolemEntity extends IronGolem {

    public SolarGolemEntity(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // super is not called, so none of IronGolem's own goals from this method are registered.
        // Priorities here start at 1.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // This is the only target goal. The true argument means a player must be in sight to be
        // picked.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void m_7472_(DamageSource source, int lootingMultiplier, boolean recentlyHit) {
        super.m_7472_(source, lootingMultiplier, recentlyHit);
        RandomSource random = this.m_9236_().m_213780_();
        // The count ignores lootingMultiplier. A result of 0 or 1 from m_188503_(2) gives a stack
        // of 1 or 2.
        int amount = 1 + random.m_188503_(2); // 1-2
        this.m_19983_(new ItemStack(ModItems.SUN_ORE.get(), amount));
    }

    /**
     * This static method has the same name as IronGolem's, so it hides that method rather than
     * overriding it. Only a call through SolarGolemEntity gets these values.
     */
    public static AttributeSupplier.Builder m_28883_() {
        return IronGolem.m_28883_()
                .m_22268_(Attributes.f_22276_, 105.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }
}
