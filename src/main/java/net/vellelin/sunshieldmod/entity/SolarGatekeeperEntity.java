/*
 * Defines a boss mob with a boss bar whose progress is current over maximum health. On each
 * m_8119_ call where the level's f_46443_ flag is false, it locks onto the nearest player within
 * 64.0 whose m_6084_ is true. It paths to that player at speed 1.25, clears blocks in front of
 * itself, and spawns two SolarGolemEntity minions when summonCooldown has run out. Players passed
 * to m_6457_ and m_6452_ are handed to the bar. m_6668_ adds a SOLAR_DIMENSION_HEART stack after
 * the inherited logic.
 */
package net.vellelin.sunshieldmod.entity;

import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SolarGatekeeperEntity extends PathfinderMob {

    /**
     * Set to 12 on each m_7327_ call and reduced by one per m_8119_ call until it reaches 0.
     */
    public int attackAnimationTick = 0;
    /**
     * Starting at 450 delays the first summon by 450 calls. Each summon then resets it to 700.
     */
    private int summonCooldown = 450;

    /**
     * Each boss instance owns one red bar with a progress overlay.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237113_("Solar Gatekeeper"),
            BossEvent.BossBarColor.RED,
            BossEvent.BossBarOverlay.PROGRESS
    );

    public SolarGatekeeperEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // Assigned after super, so 250 replaces whatever the inherited constructors set for
        // f_21364_.
        this.f_21364_ = 250;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 48.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (attackAnimationTick > 0) attackAnimationTick--;
        if (summonCooldown > 0) summonCooldown--;

        // Updated on every call regardless of side. For example, 150 from m_21223_ over 300 from
        // m_21233_ gives progress 0.5.
        bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        if (!this.m_9236_().f_46443_) {
            // If the result is null, or m_6084_ is false, this call skips chasing, block clearing
            // and summoning.
            Player player = this.m_9236_().m_45930_(this, 64.0D);
            if (player != null && player.m_6084_()) {
                // This overrides the choice of the target goals on every qualifying call, so the
                // nearest player wins over whoever last hurt the boss.
                this.m_6710_(player);
                // Chase the player at increased speed
                this.m_21573_().m_26519_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 1.25D);
                this.m_21563_().m_24960_(player, 30.0F, 30.0F);

                // Runs every qualifying call, so blocks are cleared continuously while a player is
                // nearby.
                breakBlocksTowards(player);

                // The cooldown keeps counting without a player present. Once it is at 0, the
                // summon fires as soon as a player is found.
                if (summonCooldown <= 0) {
                    summonSolarGolems();
                    summonCooldown = 700;
                }
            }
        }
    }

    private void summonSolarGolems() {
        if (this.m_9236_() instanceof ServerLevel sl) {
            for (int i = 0; i < 2; i++) {
                // If m_188500_ returns 0.9, the offset is (0.9 - 0.5) * 6 = 2.4. Inputs from 0 to
                // 1 spread the golems from -3 to 3 blocks on each horizontal axis.
                double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 6.0D;
                double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 6.0D;
                SolarGolemEntity golem = ModEntities.SOLAR_GOLEM.get().m_20615_(sl);
                // When m_20615_ returns null, that golem is skipped and the loop continues with
                // the next one.
                if (golem != null) {
                    // Golems take the boss's height and yaw, with a pitch of 0. Only x and z are
                    // offset.
                    golem.m_7678_(this.m_20185_() + offsetX, this.m_20186_(), this.m_20189_() + offsetZ, this.m_146908_(), 0.0F);
                    sl.m_7967_(golem);
                }
            }
        }
    }

    private void breakBlocksTowards(LivingEntity target) {
        // The passage follows the look vector's x and z, not a line toward target. Height is
        // measured upward from mobPos.
        BlockPos mobPos = this.m_20183_();
        // Clear a 3x5 passage along the mob's current look direction
        double lookX = this.m_20154_().f_82479_;
        double lookZ = this.m_20154_().f_82481_;

        // For each of 3 steps ahead, the look components are rounded to a block offset, and a 3 by
        // 3 column, 5 blocks high, is cleared around it. That is 45 positions per step and 135 per
        // call, with overlaps when steps round to the same column. Looking along +x gives centres
        // at x+1, x+2 and x+3.
        for (int forward = 1; forward <= 3; forward++) {
            int offsetX = (int) Math.round(lookX * forward);
            int offsetZ = (int) Math.round(lookZ * forward);

            for (int y = 0; y <= 4; y++) {
                for (int sideX = -1; sideX <= 1; ++sideX) {
                    for (int sideZ = -1; sideZ <= 1; ++sideZ) {
                        BlockPos pos = mobPos.m_7918_(offsetX + sideX, y, offsetZ + sideZ);
                        destroyBlock(pos);
                    }
                }
            }
        }
    }

    private void destroyBlock(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        // Skips a block when m_60795_ is true, when it is Blocks.f_50752_, when its m_60800_ value
        // is negative, or when m_155947_ is true. Any other block is passed to m_46961_ with true.
        if (!state.m_60795_() && state.m_60734_() != Blocks.f_50752_ && state.m_60800_(this.m_9236_(), pos) >= 0.0F && !state.m_155947_()) {
            this.m_9236_().m_46961_(pos, true);
        }
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // Set before delegating, so the counter starts even when the inherited attack returns
        // false.
        this.attackAnimationTick = 12;
        return super.m_7327_(entity);
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // The bar's audience follows these two callbacks: m_6543_ adds the player here, and
        // m_6539_ removes the one passed to m_6452_.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Seven attribute values are set on the default builder. One of them is 64.0, the same
        // figure as the player search radius in m_8119_.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22279_, 0.16D)
                .m_22268_(Attributes.f_22281_, 20.0D) 
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22282_, 3.0D)
                .m_22268_(Attributes.f_22283_, 1.0D);
    }

    public static boolean canSpawn(EntityType<SolarGatekeeperEntity> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return true;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected void m_6668_(DamageSource source) {
        super.m_6668_(source);
        // This one stack is added on top of whatever the inherited m_6668_ logic produced.
        this.m_19983_(new ItemStack(ModItems.SOLAR_DIMENSION_HEART.get()));
    }
}
