/*
 * Steps the mod's mobs tick by tick in a fresh level and checks ranges, timings and drops for the
 * rocketeer, soclock, solar golem, wither skeleton and gatekeeper. Mobs from Game.mob stay out of
 * level.entities unless a test adds them, which index-based lookups rely on.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import net.vellelin.sunshieldmod.entity.SolarGolemEntity;
import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MobsTest {
    private final ServerLevel level = Game.level();
    private final ServerPlayer player = Game.player(level, ItemStack.f_41583_);

    private static void tick(Entity entity, int times) {
        for (int i = 0; i < times; i++) entity.m_8119_();
    }

    private long count(Class<?> type) {
        return level.entities.stream().filter(type::isInstance).count();
    }

    @Test
    void rocketeerFiresAtATargetWithinTwentyBlocksEveryFortyTicks() {
        Mob rocketeer = Game.mob(ModEntities.ROCKETEER, level, 0, 64, 0);
        rocketeer.m_6710_(player);
        // At 25 blocks the target is out of range and nothing fires; at 10 the very next tick
        // fires.
        player.m_6034_(25, 64, 0);
        tick(rocketeer, 1);
        assertEquals(0, count(FireworkRocketEntity.class));
        player.m_6034_(10, 64, 0);
        tick(rocketeer, 1);
        // Index 1: the player is entity 0 and the rocketeer was never added, so the first rocket
        // is the second entity.
        FireworkRocketEntity rocket = (FireworkRocketEntity) level.entities.get(1);
        assertSame(rocketeer, rocket.m_19749_());
        assertEquals(0.8, rocket.m_20184_().f_82479_, 1e-9);
        assertEquals(10.0, rocketeer.m_21563_().m_24969_());
        assertTrue(rocket.m_7846_().m_41784_().toString().contains("Flight:3"));
        // No second rocket for 39 more ticks; the 40th after the first shot fires again.
        tick(rocketeer, 39);
        assertEquals(1, count(FireworkRocketEntity.class));
        tick(rocketeer, 1);
        assertEquals(2, count(FireworkRocketEntity.class));
    }

    @Test
    void soclockLightsItsFuseWithinThreeBlocksAndExplodesFortyTicksLater() {
        Mob soclock = Game.mob(ModEntities.SOCLOCK, level, 0, 64, 0);
        // The soclock is added to the level because its removal after exploding is checked.
        level.m_7967_(soclock);
        soclock.m_6710_(player);
        player.m_6034_(5, 64, 0);
        // Five ticks at 5 blocks make no sound; at 2 blocks, within 3, one tick plays f_12512_.
        tick(soclock, 5);
        assertTrue(level.sounds.isEmpty());
        player.m_6034_(2, 64, 0);
        tick(soclock, 1);
        assertEquals(SoundEvents.f_12512_, level.sounds.get(0));
        // Moving the player to 9 blocks does not stop the lit fuse: 38 quiet ticks, then the 39th
        // explodes with radius 3 and MOB interaction and removes the soclock, with still only one
        // sound.
        player.m_6034_(9, 64, 0);
        tick(soclock, 38);
        assertTrue(level.explosions.isEmpty());
        tick(soclock, 1);
        assertEquals(3.0F, level.explosions.get(0).radius);
        assertEquals(Level.ExplosionInteraction.MOB, level.explosions.get(0).interaction);
        assertTrue(soclock.m_213877_());
        assertFalse(level.entities.contains(soclock));
        assertEquals(1, level.sounds.size());
    }

    @Test
    void solarGolemDropsOneOrTwoSunOreWhenItDies() {
        for (int i = 0; i < 40; i++) {
            Mob golem = Game.mob(ModEntities.SOLAR_GOLEM, level, 0, 64, 0);
            // A 4-damage hit leaves a fresh golem alive with no new drop; at 1 health the next hit
            // kills it and puts sun ore at index i.
            Game.hit(golem, player);
            assertEquals(i, Game.drops(level).size());
            golem.m_21153_(1.0F);
            Game.hit(golem, player);
            assertSame(ModItems.SUN_ORE.get(), Game.drops(level).get(i).m_41720_());
        }
        // Across 40 kills, counts of both 1 and 2 must appear and no other count.
        assertEquals(Set.of(1, 2), Game.drops(level).stream().map(ItemStack::m_41613_).collect(Collectors.toSet()));
    }

    @Test
    void solarWitherSkeletonTakesAStoneSwordOnceAndSparesGolems() {
        Mob skeleton = Game.mob(ModEntities.SOLAR_WITHER_SKELETON, level, 0, 64, 0);
        // The first tick gives it Items.f_42425_ with m_21519_ of 0 for the main hand; after the
        // hand is cleared another tick leaves it empty, so the sword comes only once.
        tick(skeleton, 1);
        assertSame(Items.f_42425_, skeleton.m_21205_().m_41720_());
        assertEquals(0.0F, skeleton.m_21519_(net.minecraft.world.entity.EquipmentSlot.MAINHAND));
        skeleton.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        tick(skeleton, 1);
        assertTrue(skeleton.m_21205_().m_41619_());
        assertFalse(skeleton.m_6779_(Game.mob(ModEntities.SOLAR_GOLEM, level, 0, 64, 0)));
        assertTrue(skeleton.m_6779_(player));
        assertTrue(skeleton.m_5825_());
    }

    @Test
    void gatekeeperChasesBreaksItsWaySummonsGolemsAndDropsItsHeart() throws Exception {
        Mob gatekeeper = Game.mob(ModEntities.SOLAR_GATEKEEPER, level, 0.5, 64, 0.5);
        assertEquals(250, gatekeeper.m_213860_());
        BlockPos stone = new BlockPos(1, 66, 3), bedrock = new BlockPos(0, 64, 2);
        level.m_7731_(stone, ModBlocks.SOLAR_STONE.get().m_49966_(), 3);
        level.m_7731_(bedrock, Blocks.f_50752_.m_49966_(), 3);
        // At 80 blocks the player is ignored: no target, and the stone stays.
        player.m_6034_(0.5, 64, 80);
        tick(gatekeeper, 1);
        assertNull(gatekeeper.m_5448_());
        assertFalse(level.m_8055_(stone).m_60795_());

        // At 30 blocks the gatekeeper targets the player, paths to (0, 64, 30) and breaks the
        // solar stone, while the block at bedrock stays.
        player.m_6034_(0.5, 64, 30);
        tick(gatekeeper, 1);
        assertSame(player, gatekeeper.m_5448_());
        assertEquals(new BlockPos(0, 64, 30), gatekeeper.m_21573_().m_26567_());
        assertTrue(level.m_8055_(stone).m_60795_());
        assertSame(Blocks.f_50752_, level.m_8055_(bedrock).m_60734_());
        // Counting the two earlier ticks, the first pair of golems appears on tick 450 and the
        // next pair 700 ticks later, on tick 1150.
        tick(gatekeeper, 447);
        assertEquals(0, count(SolarGolemEntity.class));
        tick(gatekeeper, 1);
        assertEquals(2, count(SolarGolemEntity.class));
        tick(gatekeeper, 699);
        assertEquals(2, count(SolarGolemEntity.class));
        tick(gatekeeper, 1);
        assertEquals(4, count(SolarGolemEntity.class));

        // The boss bar is read through its private field bossEvent, so renaming that field breaks
        // this test.
        var field = gatekeeper.getClass().getDeclaredField("bossEvent");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(gatekeeper);
        // m_6457_ adds the player to the bar and m_6452_ removes it; at 150 health one tick sets
        // the progress to 0.5.
        gatekeeper.m_6457_(player);
        assertEquals(Set.of(player), bar.m_8324_());
        gatekeeper.m_21153_(150.0F);
        tick(gatekeeper, 1);
        assertEquals(0.5F, bar.m_142717_());
        gatekeeper.m_6452_(player);
        assertTrue(bar.m_8324_().isEmpty());

        // At 1 health the 4-damage hit kills it, and the heart is the level's first drop.
        gatekeeper.m_21153_(1.0F);
        Game.hit(gatekeeper, player);
        assertSame(ModItems.SOLAR_DIMENSION_HEART.get(), Game.drops(level).get(0).m_41720_());
    }
}
