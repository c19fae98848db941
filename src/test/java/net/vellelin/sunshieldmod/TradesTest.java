/*
 * Posts a VillagerTradesEvent with five empty per-level lists for a profession and inspects what
 * the mod's handlers add. Librarians sometimes gain level-1 listings while the other profession
 * gains nothing. The added listing is then sampled to check that it always sells an enchanted book
 * holding exactly one breaker enchantment, priced by its level.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import org.junit.jupiter.api.Test;

class TradesTest {
    private static Int2ObjectMap<List<VillagerTrades.ItemListing>> trades(VillagerProfession profession) {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        // Empty lists for levels 1 to 5 let a handler add to any level without a null check; the
        // map is returned after the event so the caller sees what was added.
        for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
        Game.post(new VillagerTradesEvent(trades, profession));
        return trades;
    }

    @Test
    void aboutOneLibrarianInFiveSellsABreakerBook() {
        Game.level();
        List<VillagerTrades.ItemListing> added = new ArrayList<>();
        // Over 1000 librarians the listings must number strictly between 150 and 250, about one in
        // five. Levels 2 to 5 must stay empty, and the other profession must gain nothing at any
        // level.
        for (int i = 0; i < 1000; i++) {
            var librarian = trades(VillagerProfession.f_35594_);
            added.addAll(librarian.get(1));
            for (int level = 2; level <= 5; level++) assertTrue(librarian.get(level).isEmpty());
            assertTrue(trades(VillagerProfession.f_35590_).values().stream().allMatch(List::isEmpty));
        }
        assertTrue(added.size() > 150 && added.size() < 250, "added " + added.size());

        Set<Enchantment> sold = new HashSet<>();
        RandomSource random = RandomSource.m_216327_();
        for (int i = 0; i < 300; i++) {
            // Only the first listing is sampled, 300 times with a null trader, so its randomness
            // alone must produce every breaker.
            MerchantOffer offer = added.get(0).m_213663_(null, random);
            assertSame(Items.f_42517_, offer.m_45352_().m_41720_());
            Map<Enchantment, Integer> stored = EnchantmentHelper.m_44831_(offer.m_45368_());
            assertEquals(1, stored.size());
            Enchantment enchantment = stored.keySet().iterator().next();
            int level = stored.get(enchantment);
            assertTrue(level >= 1 && level <= 3);
            assertSame(Items.f_42616_, offer.m_45364_().m_41720_());
            // The price count is 8 + 7 × level, so levels 1, 2 and 3 cost 15, 22 and 29.
            assertEquals(8 + 7 * level, offer.m_45364_().m_41613_());
            sold.add(enchantment);
        }
        // Every breaker must appear over the 300 draws and no other enchantment may, so the
        // listing picks among exactly these three.
        assertEquals(Set.of(ModEnchantments.SUNBREAKER.get(), ModEnchantments.WATERBREAKER.get(), ModEnchantments.VOIDBREAKER.get()), sold);
    }
}
