// Stand-in for the game's EnchantedBookItem: a book keeps its enchantments under "StoredEnchantments".
package net.minecraft.world.item;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

/**
 * Lacks the game's always-true foil override, so only an "Enchantments" list makes this book
 * glint.
 */
public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    public static ListTag m_41163_(ItemStack book) {
        return book.m_41783_() == null ? new ListTag() : book.m_41783_().m_128437_("StoredEnchantments", 10);
    }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        ListTag stored = new ListTag();
        stored.add(EnchantmentHelper.m_182443_(instance.f_44947_, instance.f_44948_));
        book.m_41784_().m_128365_("StoredEnchantments", stored);
        return book;
    }
}
