/*
 * Plain item with default Item.Properties and no added behaviour.
 */
package net.vellelin.sunshieldmod.item;

import net.minecraft.world.item.Item;

public class FragmentItem extends Item {
    public FragmentItem() {
        super(new Item.Properties());
    }
}
