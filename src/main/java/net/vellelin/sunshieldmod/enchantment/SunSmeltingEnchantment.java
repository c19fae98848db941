package net.vellelin.sunshieldmod.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Smelts broken ores in SunSmeltEvent; one level, as any level turns it on.
 */
public class SunSmeltingEnchantment extends Enchantment {
    public SunSmeltingEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.DIGGER,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }
}
