package net.vellelin.sunshieldmod.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class NetheriteHammerItem extends SwordItem {
    public NetheriteHammerItem(Tier tier, int attackDamage, float attackSpeed, Properties props) {
        super(tier, attackDamage, attackSpeed, props);
    }

    /**
     * Возвращает true, чтобы при крафте молот не удалялся из стола.
     */
    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        // Must stay true, or Forge never asks getCraftingRemainingItem below for the leftover.
        return true;
    }

    /**
     * Формируем «обратный» стак с уменьшенной прочностью.
     * Если после +55 ед. урона прочность исчерпана — возвращаем пустой стак (молот разлетится).
     */
    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        ItemStack copy = stack.m_41777_();
        // Example: with a maximum of 500 and damage 450, the next craft reaches 505 and returns
        // the empty stack.
        int newDamage = copy.m_41773_() + 55; // увеличиваем счётчик урона
        if (newDamage >= copy.m_41776_()) {   // m_41776_() = максимальная прочность
            return ItemStack.f_41583_;        // ломаем молот — возвращаем пустой стак
        }
        copy.m_41721_(newDamage);             // устанавливаем новый урон
        return copy;
    }
}
