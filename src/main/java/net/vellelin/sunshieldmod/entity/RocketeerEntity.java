/*
 * Defines a ranged mob that fires decorated firework rockets from its m_8119_ override instead of
 * using a melee goal. Each call counts attackCooldown down. When a target is set, is within 20.0
 * and the cooldown has run out, shootRocket builds a firework item carrying NBT data and spawns a
 * FireworkRocketEntity at the mob, with velocity along the offset to the target. The cooldown then
 * resets to 40.
 */
package net.vellelin.sunshieldmod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class RocketeerEntity extends PathfinderMob {
    /**
     * Falls by one per m_8119_ call and never goes below 0. At 0 a rocket may be fired.
     */
    private int attackCooldown = 0;

    public RocketeerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // No attack goal is registered here. The rockets fired from m_8119_ are this mob's only
        // attack.
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 16.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        // super runs first, so the target read below is the one left by the inherited logic for
        // this call.
        super.m_8119_();

        if (attackCooldown > 0) {
            attackCooldown--;
        }

        LivingEntity target = this.m_5448_();
        if (target != null) {
            // Look at target
            this.m_21563_().m_24960_(target, 30.0F, 30.0F);

            // Shoot firework at target if close enough
            double distance = this.m_20270_(target);
            // Both conditions must hold. For example, after a shot sets the cooldown to 40, the
            // 40th following call brings it back to 0 and can fire again if the target is still
            // within 20.0.
            if (distance <= 20.0D && attackCooldown <= 0) {
                shootRocket(target);
                // The reset happens even when shootRocket returns early without spawning anything.
                attackCooldown = 40; // 2 seconds cooldown
            }
        }
    }

    private void shootRocket(LivingEntity target) {
        // Returns at once when the level's f_46443_ flag is true, so the rocket is built and added
        // only when that flag is false.
        if (this.m_9236_().f_46443_) return;

        // Create firework item with rocket data
        ItemStack firework = new ItemStack(Items.f_42688_);
        CompoundTag fireworksTag = new CompoundTag();
        // Flight is stored as a byte, as firework NBT expects.
        fireworksTag.m_128344_("Flight", (byte) 3);

        ListTag explosions = new ListTag();
        CompoundTag explosion = new CompoundTag();
        // Colors holds a single packed RGB int. Type is 0, and Flicker and Trail are off.
        explosion.m_128385_("Colors", new int[]{0xB3312C});
        explosion.m_128344_("Type", (byte) 0);
        explosion.m_128379_("Flicker", false);
        explosion.m_128379_("Trail", false);

        // The result of m_6426_ on the same explosion tag is added six times, so the list ends
        // with six entries.
        for (int i = 0; i < 6; i++) {
            explosions.add(explosion.m_6426_());
        }

        fireworksTag.m_128365_("Explosions", explosions);
        // The compound is stored under the Fireworks key of the tag that m_41784_ returns for the
        // stack.
        firework.m_41784_().m_128365_("Fireworks", fireworksTag);

        // This mob is passed as owner, and the rocket starts at the mob's coordinates. The final
        // true is FireworkRocketEntity's shot-at-angle flag, which lets the velocity set below
        // steer it.
        FireworkRocketEntity rocket = new FireworkRocketEntity(this.m_9236_(), firework, this, 
                this.m_20185_(), this.m_20188_(), this.m_20189_(), true);

        // Shoot towards target
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20188_() - this.m_20188_();
        double dz = target.m_20189_() - this.m_20189_();

        // Velocity is 8% of the offset, so it scales with distance. A target 20 blocks away along
        // x only gets an x velocity of 20 * 0.08 = 1.6.
        rocket.m_20334_(dx * 0.08D, dy * 0.08D, dz * 0.08D);
        this.m_9236_().m_7967_(rocket);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Three attribute values are set on the default builder. No attack-damage value is set,
        // because the rockets do the harm.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    /**
     * Accepts every spawn attempt, whatever the level, reason or position.
     */
    public static boolean canSpawn(EntityType<RocketeerEntity> type,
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
