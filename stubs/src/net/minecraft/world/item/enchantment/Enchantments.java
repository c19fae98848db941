// Stand-in for the game's Enchantments: the constants the mod names, under minecraft: ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44980_ = register("knockback", EnchantmentCategory.WEAPON, 2);
    public static final Enchantment f_44990_ = register("flame", EnchantmentCategory.BOW, 1);

    private static Enchantment register(String id, EnchantmentCategory category, int maxLevel) {
        // Every enchantment here is RARE, while the game's knockback is uncommon.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.RARE, category, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
            @Override
            public int m_6586_() { return maxLevel; }
        };
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), enchantment);
        return enchantment;
    }
}
