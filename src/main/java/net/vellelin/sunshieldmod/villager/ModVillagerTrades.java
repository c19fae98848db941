package net.vellelin.sunshieldmod.villager;

import java.util.List;
import java.util.Random;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the FORGE bus, where VillagerTradesEvent is posted; the event is not seen on the
 * mod bus.
 */
@Mod.EventBusSubscriber(modid = "sunshieldmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModVillagerTrades {

    // 20% chance that the trade is added at all
    private static final Random RANDOM = new Random();
    private static final float BASE_CHANCE = 0.2f;

    @SubscribeEvent
    public static void addTrades(VillagerTradesEvent event) {
        // Only VillagerProfession.f_35594_ can get the extra trade; every other profession returns
        // before the chance roll.
        if (event.getType() != VillagerProfession.f_35594_) return;

        // 20% chance each time the trades event fires for this profession
        if (RANDOM.nextFloat() > BASE_CHANCE) return;

        // Get trades for level 1 (Novice)
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
        List<VillagerTrades.ItemListing> level1Trades = trades.get(1);

        // The random choices below run each time this listing makes an offer, not when the event
        // fires, so different offers can differ.
        level1Trades.add((trader, rand) -> {
            // Pick one of our solar enchantments randomly
            int roll = rand.m_188503_(100);
            Enchantment enchantment;
            int maxLevel;

            if (roll < 50) {
                // 50% chance — Sunbreaker
                enchantment = ModEnchantments.SUNBREAKER.get();
            } else if (roll < 80) {
                // 30% chance — Waterbreaker
                enchantment = ModEnchantments.WATERBREAKER.get();
            } else {
                // 20% chance — Voidbreaker
                enchantment = ModEnchantments.VOIDBREAKER.get();
            }

            // Level is uniform between 1 and the enchantment's max level
            maxLevel = enchantment.m_6586_();
            int level = 1 + rand.m_188503_(maxLevel);

            // Price in emeralds — level 1 is cheap, higher levels cost more
            int emeraldCost = 8 + (level * 7);

            // Emerald cost is 8 + 7 per level: level 1 costs 15, level 3 costs 29.
            return new MerchantOffer(
                    new ItemStack(Items.f_42517_),
                    new ItemStack(Items.f_42616_, emeraldCost),
                    EnchantedBookItem.m_41161_(
                            new EnchantmentInstance(enchantment, level)
                    ),
                    12, // max uses before restock
                    5,  // villager experience granted
                    0.2f // price multiplier
            );
        });
    }
}
