/*
 * Armor material for the solar set. Per-slot durability and defense come from two four-entry
 * tables indexed by m_20749_() of the slot type, and the remaining values are fixed. SOLAR_STEEL
 * is the ingredient returned by m_6230_.
 */
package net.vellelin.sunshieldmod.item;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class SolarArmorMaterial implements ArmorMaterial {

    private static final int[] DURABILITY = {13, 15, 16, 11}; // [boots, leggings, chestplate, helmet]
    /**
     * Indexed the same way as DURABILITY, in the slot order noted beside it.
     */
    private static final int[] DEFENSE = {4, 7, 9, 4};

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The table value is multiplied by 37. With the order noted beside DURABILITY, a
        // chestplate at index 2 gets 16 × 37 = 592 and boots at index 0 get 13 × 37 = 481.
        return DURABILITY[type.m_266308_().m_20749_()] * 37;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return DEFENSE[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return 15;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11679_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(ModItems.SOLAR_STEEL.get());
    }

    @Override
    public String m_6082_() {
        return "sunshieldmod:solar";
    }

    @Override
    public float m_6651_() {
        return 3.0f; // Твёрдость брони
    }

    @Override
    public float m_6649_() {
        return 0.1f; // сопротивление отбрасыванию
    }
}
