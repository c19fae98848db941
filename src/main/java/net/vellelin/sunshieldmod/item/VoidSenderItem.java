package net.vellelin.sunshieldmod.item;

import java.util.Map;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class VoidSenderItem extends SwordItem {
    public VoidSenderItem(Tier tier, int attackDamage, float attackSpeed, Properties props) {
        super(tier, attackDamage, attackSpeed, props);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Each enchantment is topped up on its own, at the same levels VoidSenderCraftEvent
        // applies. A lower VOIDBREAKER is raised in place, so no second entry is added.
        if (stack.getEnchantmentLevel(ModEnchantments.VOID_PULL.get()) < 1)
            stack.m_41663_(ModEnchantments.VOID_PULL.get(), 1);
        if (stack.getEnchantmentLevel(ModEnchantments.VOIDBREAKER.get()) < 3) {
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
            enchantments.put(ModEnchantments.VOIDBREAKER.get(), 3);
            EnchantmentHelper.m_44865_(enchantments, stack);
        }
        super.m_6883_(stack, level, entity, slot, selected);
    }

    // Запрещаем зачарование Enchantments.f_44980_ на столе зачарований и через книги
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Any other enchantment goes through the normal SwordItem rules.
        if (enchantment == Enchantments.f_44980_) {
            return false;
        }
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // A book that stores f_44980_ at any level is refused whole, even if its other
        // enchantments would apply.
        if (EnchantmentHelper.m_44831_(book).getOrDefault(Enchantments.f_44980_, 0) > 0)
            return false;
        return super.isBookEnchantable(stack, book);
    }
}
