// Stand-in for the game's Inventory: its armour slots, 0 boots ... 3 helmet.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35975_ = Arrays.asList(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_);

    public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }
}
