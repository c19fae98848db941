// Stand-in for the game's Items: the constants the mod names, under minecraft: ids.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", Item::new);
    public static final Item f_42412_ = register("arrow", ArrowItem::new);
    public static final Item f_42416_ = register("iron_ingot", Item::new);
    public static final Item f_42417_ = register("gold_ingot", Item::new);
    public static final Item f_151052_ = register("copper_ingot", Item::new);
    public static final Item f_42418_ = register("netherite_ingot", Item::new);
    /**
     * The stone sword is a plain Item here, not a SwordItem as in the game, so the WEAPON category
     * never accepts it.
     */
    public static final Item f_42425_ = register("stone_sword", p -> new Item(p.m_41503_(131)));
    public static final Item f_42517_ = register("book", Item::new);
    public static final Item f_42616_ = register("emerald", Item::new);
    public static final Item f_42688_ = register("firework_rocket", Item::new);
    public static final Item f_42584_ = register("ender_pearl", p -> new Item(p.m_41487_(16)));
    public static final Item f_42690_ = register("enchanted_book", p -> new EnchantedBookItem(p.m_41487_(1)));

    private static Item register(String id, Function<Item.Properties, Item> factory) {
        Item item = factory.apply(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
