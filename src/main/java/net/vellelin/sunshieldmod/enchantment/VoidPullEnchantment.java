/*
 * Defines a very rare main-hand weapon enchantment that accepts only the VOID_SENDER item. The
 * three boolean overrides fix further flags: two return false and one returns true.
 */
package net.vellelin.sunshieldmod.enchantment;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VoidPullEnchantment extends Enchantment {
    public VoidPullEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // The stack's item is compared by reference with the registered VOID_SENDER item, so any
        // other item yields false.
        return stack.m_41720_() == ModItems.VOID_SENDER.get();
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }
}
