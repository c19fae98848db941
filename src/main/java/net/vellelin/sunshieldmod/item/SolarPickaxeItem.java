/*
 * Pickaxe whose stack gains SUN_SMELTING at level 1 on each m_6883_ call when it lacks it; m_5812_
 * returns true for every stack.
 */
package net.vellelin.sunshieldmod.item;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class SolarPickaxeItem extends PickaxeItem {
    public SolarPickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties props) {
        super(tier, attackDamage, attackSpeed, props);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Only a level below 1, meaning the enchantment is absent, triggers the add, so a stack
        // that already has it never gets a second entry.
        if (stack.getEnchantmentLevel(ModEnchantments.SUN_SMELTING.get()) < 1) {
            stack.m_41663_(ModEnchantments.SUN_SMELTING.get(), 1);
        }
        super.m_6883_(stack, level, entity, slot, selected);
    }
}
