// Stand-in for the game's EnchantmentHelper: reads and writes {id:"ns:path",lvl:N} entries.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static CompoundTag m_182443_(Enchantment enchantment, int level) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        tag.m_128405_("lvl", level);
        return tag;
    }

    /** The level of the first entry for the enchantment in the stack's "Enchantments" list, or 0. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        Integer level = m_44882_(stack.m_41785_()).get(enchantment);
        return level == null ? 0 : level;
    }

    /** The enchantments of a stack; for an enchanted book, those it stores. */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return m_44882_(stack.m_150930_(Items.f_42690_) ? EnchantedBookItem.m_41163_(stack) : stack.m_41785_());
    }

    /** Replaces the stack's "Enchantments" list with one entry per enchantment of the map. */
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> list.add(m_182443_(enchantment, level)));
        stack.m_41784_().m_128365_("Enchantments", list);
    }

    public static Map<Enchantment, Integer> m_44882_(ListTag list) {
        Map<Enchantment, Integer> levels = new LinkedHashMap<>();
        for (Tag t : list) {
            CompoundTag entry = (CompoundTag) t;
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
            if (enchantment != null) levels.putIfAbsent(enchantment, entry.m_128451_("lvl"));
        }
        return levels;
    }
}
