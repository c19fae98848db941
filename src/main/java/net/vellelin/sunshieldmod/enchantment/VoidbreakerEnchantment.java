package net.vellelin.sunshieldmod.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Breaks void shields: ShieldDamageHandler takes the level off the shield's 3 HP on each hit.
 */
public class VoidbreakerEnchantment extends Enchantment {
    public VoidbreakerEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    /**
     * Level 3 breaks a fresh shield in one hit.
     */
    @Override
    public int m_6586_() {
        return 3;
    }
}
