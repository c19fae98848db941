// Stand-in for the game's EnchantmentCategory: which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    WEAPON {
        public boolean m_7454_(Item item) { return item instanceof SwordItem; }
    },
    DIGGER {
        public boolean m_7454_(Item item) { return item instanceof DiggerItem; }
    },
    BOW {
        public boolean m_7454_(Item item) { return item instanceof BowItem; }
    };

    public abstract boolean m_7454_(Item item);
}
