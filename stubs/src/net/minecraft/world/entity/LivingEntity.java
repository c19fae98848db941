// Stand-in for the game's LivingEntity: attributes from its type (required, as in the game), health, effects,
// hands and armour; a hurt posts LivingHurtEvent then LivingDamageEvent, and at 0 health it dies and drops loot.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private ItemStack useItem = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.SUPPLIERS.get(type);
        if (attributes == null) throw new IllegalStateException("No attributes registered for " + type);
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22278_, 0.0)
                .m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0.0);
    }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }

    public float m_21223_() { return health; }

    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public RandomSource m_217043_() { return f_19796_; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    /**
     * Replaces any existing instance and always returns true; the game merges with it, may return
     * false, and posts effect events.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }

    public ItemStack m_21211_() { return useItem; }

    /**
     * Unlike the game, there is no attack event, invulnerability time, or armour or resistance
     * reduction: the hurt event's amount goes straight to the damage event.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        m_21153_(health - damage.getAmount());
        if (health <= 0) m_6668_(source);
        return true;
    }

    /**
     * No death event or loot table; looting is always 0 and the hit always counts as recent.
     */
    protected void m_6668_(DamageSource source) { m_7472_(source, 0, true); }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    /**
     * Always true; the game refuses some targets.
     */
    public boolean m_6779_(LivingEntity target) { return true; }

    /** Falls to the first solid block below the point; fails when there is none or the point is not free. */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        while (pos.m_123342_() > -64 && m_9236_().m_8055_(pos.m_7495_()).m_60795_()) pos = pos.m_7495_();
        if (pos.m_123342_() <= -64 || !m_9236_().m_8055_(pos).m_60795_()) return false;
        m_6034_(x, pos.m_123342_(), z);
        return true;
    }
}
