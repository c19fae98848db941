/*
 * Netherite-tier sword whose stack gets Sunbreaker III added on each m_6883_ call unless it is
 * already listed. Each hit puts an effect and fire on the target before the normal SwordItem
 * handling runs.
 */
package net.vellelin.sunshieldmod.item;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class SolarDestroyerItem extends SwordItem {
    public SolarDestroyerItem() {
        // Adds attack damage 5 and attack speed -2.4 on top of the tier; m_41487_ is given 1.
        super(Tiers.NETHERITE, 5, -2.4f, new Properties().m_41487_(1));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Добавляем sunbreaker III, если его ещё нет в зачарованиях
        if (!stack.m_41785_().toString().contains("sunbreaker")) {
            stack.m_41663_(ModEnchantments.SUNBREAKER.get(), 3);
        }
        super.m_6883_(stack, level, entity, slot, selected);
    }

    // Иссушение и поджог при ударе
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1)); // иссушение II на 5 сек
        target.m_20254_(4); // горит еще 4 сек само собой
        return super.m_7579_(stack, target, attacker);
    }
}
