/*
 * Exercises the shield state kept by SunShieldTracker: which mobs get a shield when added to a
 * level, how a matching breaker enchantment wears it down and drops a fragment, the separate
 * SunShield flag in persistent data, and the particles shown on the client. Kind bundles the add,
 * has and hit-point views of one shield type with its breaker enchantment and fragment item, so
 * each test can loop over the three types. The tracker state is looked up by entity UUID through
 * static members.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.vellelin.sunshieldmod.com.core.SunShieldTracker;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ShieldTest {
    private final ServerLevel level = Game.level();

    /**
     * The add, has and hp members reach SunShieldTracker's static methods and maps; breaker and
     * fragment are the matching enchantment and drop.
     */
    private record Kind(Consumer<UUID> add, Predicate<UUID> has, Map<UUID, Integer> hp,
                        RegistryObject<Enchantment> breaker, RegistryObject<Item> fragment) {
    }

    /**
     * The order matters: index k pairs with xs[k] in the particle test, and the next index mod 3
     * picks the mismatched kind.
     */
    private static final List<Kind> KINDS = List.of(
            new Kind(SunShieldTracker::addSun, SunShieldTracker::hasSun, SunShieldTracker.SUN_HP, ModEnchantments.SUNBREAKER, ModItems.SUN_FRAGMENT),
            new Kind(SunShieldTracker::addVoid, SunShieldTracker::hasVoid, SunShieldTracker.VOID_HP, ModEnchantments.VOIDBREAKER, ModItems.VOID_FRAGMENT),
            new Kind(SunShieldTracker::addWater, SunShieldTracker::hasWater, SunShieldTracker.WATER_HP, ModEnchantments.WATERBREAKER, ModItems.WATER_FRAGMENT));

    /**
     * True when any of the three kinds holds a shield for the mob's UUID.
     */
    private boolean shielded(LivingEntity mob) {
        return KINDS.stream().anyMatch(k -> k.has.test(mob.m_20148_()));
    }

    @Test
    void aboutThreeInTenMonstersJoiningAServerLevelGetAShield() {
        int[] counts = new int[3];
        // 3000 soclock mobs are added to the server level; each kind must land strictly between
        // 210 and 390, about 300 or one in ten, and a new shield always starts at 3 hit points.
        for (int i = 0; i < 3000; i++) {
            LivingEntity mob = ModEntities.SOCLOCK.get().m_20615_(level);
            level.m_7967_(mob);
            for (int k = 0; k < 3; k++) {
                if (KINDS.get(k).has.test(mob.m_20148_())) {
                    counts[k]++;
                    assertEquals(3, KINDS.get(k).hp.get(mob.m_20148_()));
                }
            }
        }
        for (int count : counts) assertTrue(count > 210 && count < 390, "one kind: " + count);
        // Wither skeletons on the server and soclocks added to a client level must never get a
        // shield.
        ClientLevel client = new ClientLevel();
        for (int i = 0; i < 300; i++) {
            LivingEntity creature = ModEntities.SOLAR_WITHER_SKELETON.get().m_20615_(level);
            LivingEntity onClient = ModEntities.SOCLOCK.get().m_20615_(client);
            level.m_7967_(creature);
            client.m_7967_(onClient);
            assertFalse(shielded(creature) || shielded(onClient));
        }
    }

    @Test
    void onlyAPlayersMatchingBreakerWearsTheShieldDownByItsLevel() {
        for (Kind kind : KINDS) {
            // Pairs each kind with the next one: sun with void, void with water, water with sun.
            Kind other = KINDS.get((KINDS.indexOf(kind) + 1) % 3);
            LivingEntity mob = Game.mob(ModEntities.OBSERVER, level, 0, 64, 0);
            UUID id = mob.m_20148_();
            kind.add.accept(id);
            // A null attacker, a non-player mob, a plain sword and a wrong breaker at level 3 must
            // all be stopped (hit returns false) while the shield stays.
            assertFalse(Game.hit(mob, null));
            assertFalse(Game.hit(mob, ModEntities.SOCLOCK.get().m_20615_(level)));
            assertFalse(Game.hit(mob, Game.player(level, new ItemStack(ModItems.METEORITE_SWORD.get()))));
            assertFalse(Game.hit(mob, Game.player(level, Game.enchanted(ModItems.METEORITE_SWORD.get(), other.breaker.get(), 3))));
            assertTrue(kind.has.test(id));
            // A level 1 matching breaker removes one point per hit, 3 to 2 to 1, with nothing
            // dropped until the shield breaks.
            var player = Game.player(level, Game.enchanted(ModItems.METEORITE_SWORD.get(), kind.breaker.get(), 1));
            assertFalse(Game.hit(mob, player));
            assertEquals(2, kind.hp.get(id));
            assertFalse(Game.hit(mob, player));
            assertEquals(1, kind.hp.get(id));
            assertTrue(Game.drops(level).isEmpty());
            // The third hit removes the shield and its map entry, leaves health at 100 and drops
            // exactly one fragment of the kind; only the next hit gets through, taking health from
            // 100 to 96.
            assertFalse(Game.hit(mob, player));
            assertFalse(kind.has.test(id));
            assertNull(kind.hp.get(id));
            assertEquals(100.0F, mob.m_21223_());
            List<ItemStack> drops = Game.drops(level);
            assertEquals(1, drops.size());
            assertEquals(kind.fragment.get(), drops.get(0).m_41720_());
            assertTrue(Game.hit(mob, player));
            assertEquals(96.0F, mob.m_21223_());

            // Clears the level's entities so the earlier fragment is not counted among the 60
            // drops below.
            level.entities.clear();
            // A level 3 breaker must remove a fresh 3-point shield in one hit.
            var breaker = Game.player(level, Game.enchanted(ModItems.SOLAR_DESTROYER.get(), kind.breaker.get(), 3));
            for (int i = 0; i < 60; i++) {
                LivingEntity fresh = Game.mob(ModEntities.OBSERVER, level, 0, 64, 0);
                kind.add.accept(fresh.m_20148_());
                assertFalse(Game.hit(fresh, breaker));
                assertFalse(kind.has.test(fresh.m_20148_()));
            }
            var counts = Game.drops(level).stream().mapToInt(ItemStack::m_41613_).summaryStatistics();
            // Across 60 drops the stack sizes must reach both 3 and 7, so both ends of the range
            // have to be reachable.
            assertEquals(List.of(60L, 3, 7), List.of(counts.getCount(), counts.getMin(), counts.getMax()));
            // Cleared again so the next kind starts from an empty level.
            level.entities.clear();
        }
    }

    @Test
    void sunShieldFlagLetsOnlyASunbreakerPlayerThrough() {
        LivingEntity mob = Game.mob(ModEntities.OBSERVER, level, 0, 64, 0);
        // The flag is set straight in persistent data, apart from the tracker maps; a golem and a
        // void breaker at level 3 are stopped, and only a player holding a sunbreaker lands the
        // hit, 100 to 96.
        mob.getPersistentData().m_128379_("SunShield", true);
        assertFalse(Game.hit(mob, null));
        assertFalse(Game.hit(mob, Game.mob(ModEntities.SOLAR_GOLEM, level, 0, 64, 0)));
        assertFalse(Game.hit(mob, Game.player(level, Game.enchanted(ModItems.VOID_SENDER.get(), ModEnchantments.VOIDBREAKER.get(), 3))));
        assertEquals(100.0F, mob.m_21223_());
        assertTrue(Game.hit(mob, Game.player(level, Game.enchanted(ModItems.METEORITE_SWORD.get(), ModEnchantments.SUNBREAKER.get(), 1))));
        assertEquals(96.0F, mob.m_21223_());
    }

    @Test
    void shieldedEntitiesNearTheClientPlayerGiveTheirKindsParticles() {
        ClientLevel client = new ClientLevel();
        Minecraft mc = Minecraft.m_91087_();
        // Puts a client level and local player into the Minecraft singleton; the level is reset to
        // null at the end so other tests do not see it.
        mc.f_91073_ = client;
        mc.f_91074_ = new LocalPlayer(client);
        client.m_7967_(mc.f_91074_);
        // The sun and water mobs stand 10 blocks out and the void mob 40, so only the two nearer
        // kinds should produce particles.
        double[] xs = {10, 40, 10};
        for (int k = 0; k < 3; k++) {
            LivingEntity mob = Game.mob(ModEntities.OBSERVER, client, xs[k], 0, 0);
            client.m_7967_(mob);
            KINDS.get(k).add.accept(mob.m_20148_());
        }
        // START-phase ticks must produce no particles; only END-phase ticks add them, and 50 of
        // each are posted.
        for (int i = 0; i < 50; i++) Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertTrue(client.particles.isEmpty());
        for (int i = 0; i < 50; i++) Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertTrue(client.particles.contains(ParticleTypes.f_123744_));
        assertTrue(client.particles.contains(ParticleTypes.f_123769_));
        assertFalse(client.particles.contains(ParticleTypes.f_123760_));
        mc.f_91073_ = null;
    }
}
