// Stand-in for the game's Mob: registers its goals from the constructor and keeps them, its target, look and
// path targets as plain values; no AI moves it.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private LivingEntity target;
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Runs even on a client-side level; the game registers goals only on the server.
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22268_(Attributes.f_22282_, 0.0);
    }

    protected void m_8099_() {
    }

    public int m_213860_() { return f_21364_; }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public LookControl m_21563_() { return lookControl; }

    public PathNavigation m_21573_() { return navigation; }

    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    public float m_21519_(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }

    public boolean m_6785_(double distanceToClosestPlayer) { return true; }

    /**
     * Deals only the attack-damage attribute; the game adds enchantment bonuses, knockback and
     * fire aspect.
     */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(new DamageSource(this), (float) m_21133_(Attributes.f_22281_));
    }
}
