// Stand-in for the game's Tiers: the tier the mod names.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    NETHERITE;

    public int m_6609_() { return 2031; }

    public float m_6624_() { return 9.0F; }

    public float m_6631_() { return 4.0F; }

    public int m_6604_() { return 4; }

    public int m_6601_() { return 15; }

    public Ingredient m_6282_() { return Ingredient.m_43929_(Items.f_42418_); }
}
