/*
 * Drives the mod's usable items and event handlers on a server level: sun smelting on block
 * breaks, void pull on a hit, the void pearl and void fragment, the solar bow and its explosive
 * arrows, and the solar lamp summon. Items are used from the main hand through use, and events are
 * posted through Game.post. The test then reads the level's recorded entities, drops, sounds and
 * explosions.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.vellelin.sunshieldmod.entity.SolarGatekeeperEntity;
import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class UseTest {
    private final ServerLevel level = Game.level();

    /**
     * Calls the held item's use method with the player's own level and the main hand and returns
     * the unwrapped result.
     */
    private static InteractionResult use(ServerPlayer player) {
        ItemStack held = player.m_21205_();
        return held.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).m_19089_();
    }

    private <T> List<T> all(Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Places the block at (3, 10, 3) with flag 3, reads the state back and posts a break event for
     * a new player holding the tool. The event is returned so callers can check whether a handler
     * cancelled it.
     */
    private BlockEvent.BreakEvent breakBlock(ItemStack tool, Block block) {
        BlockPos pos = new BlockPos(3, 10, 3);
        level.m_7731_(pos, block.m_49966_(), 3);
        return Game.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), Game.player(level, tool)));
    }

    @Test
    void sunSmeltingBreaksOresIntoIngotsAtTheBlocksCentre() {
        ItemStack pickaxe = Game.enchanted(ModItems.SOLAR_PICKAXE.get(), ModEnchantments.SUN_SMELTING.get(), 1);
        // All 40 breaks must be cancelled, and the block must be gone afterwards.
        for (int i = 0; i < 40; i++) assertTrue(breakBlock(pickaxe, Blocks.f_152468_).isCanceled());
        assertTrue(level.m_8055_(new BlockPos(3, 10, 3)).m_60795_());
        ItemEntity drop = all(ItemEntity.class).get(0);
        assertSame(Items.f_42416_, drop.m_32055_().m_41720_());
        // The drop sits at the block centre, pos + 0.5 on each axis: (3.5, 10.5, 3.5).
        assertEquals(List.of(3.5, 10.5, 3.5), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
        var counts = Game.drops(level).stream().mapToInt(ItemStack::m_41613_).summaryStatistics();
        // Each of the 40 drops holds 1 to 3 items, and both ends must occur.
        assertEquals(List.of(40L, 1, 3), List.of(counts.getCount(), counts.getMin(), counts.getMax()));
        assertTrue(breakBlock(pickaxe, ModBlocks.DEEPSLATE_METEORITE_ORE.get()).isCanceled());
        // Deepslate meteorite ore smelts into a meteorite ingot, which becomes the 41st drop at
        // index 40.
        assertSame(ModItems.METEORITE_INGOT.get(), Game.drops(level).get(40).m_41720_());
        // The counter read by m_41773_ rises by one for each of the 41 smelted breaks.
        assertEquals(41, pickaxe.m_41773_());

        // Solar stone is left to the normal break, and so is a vanilla block under an unenchanted
        // pickaxe; that block stays in place and no drop is added.
        assertFalse(breakBlock(pickaxe, ModBlocks.SOLAR_STONE.get()).isCanceled());
        assertFalse(breakBlock(new ItemStack(ModItems.SOLAR_PICKAXE.get()), Blocks.f_49995_).isCanceled());
        assertSame(Blocks.f_49995_, level.m_8055_(new BlockPos(3, 10, 3)).m_60734_());
        assertEquals(41, Game.drops(level).size());
    }

    @Test
    void voidPullThrowsTheTargetTowardThePlayer() {
        LivingEntity target = Game.mob(ModEntities.OBSERVER, level, 0, 64, 0);
        ServerPlayer player = Game.player(level, new ItemStack(ModItems.METEORITE_SWORD.get()));
        // The player stands 5 blocks along +x from the target; a plain sword hit leaves the
        // target's velocity at zero.
        player.m_6034_(5, 64, 0);
        Game.hit(target, player);
        assertEquals(0.0, target.m_20184_().m_82553_());
        player.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND,
                Game.enchanted(ModItems.VOID_SENDER.get(), ModEnchantments.VOID_PULL.get(), 1));
        Game.hit(target, player);
        // With void pull the target moves 6.0 along +x, toward the player, and 0.1 upward.
        assertEquals(6.0, target.m_20184_().f_82479_, 1e-9);
        assertEquals(0.1, target.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void voidPearlThrowsAMarkedPearlThatShieldsItsThrower() {
        ServerPlayer player = Game.player(level, new ItemStack(ModItems.VOID_PEARL.get(), 2));
        // Use returns CONSUME, takes one pearl from a stack of 2, and throws a pearl that the
        // player owns at a speed above 1.
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(1, player.m_21205_().m_41613_());
        ThrownEnderpearl pearl = all(ThrownEnderpearl.class).get(0);
        assertSame(player, pearl.m_19749_());
        assertTrue(pearl.m_20184_().m_82553_() > 1.0);
        Game.post(new ProjectileImpactEvent(pearl));
        // The pearl's impact gives its thrower one effect at amplifier 4 and another lasting 100
        // ticks.
        assertEquals(4, player.m_21124_(MobEffects.f_19606_).m_19564_());
        assertEquals(100, player.m_21124_(MobEffects.f_19607_).m_19557_());

        ServerPlayer other = Game.player(level, ItemStack.f_41583_);
        // A plain ender pearl thrown by another player gives no such effect, so only pearls from
        // the item count.
        Game.post(new ProjectileImpactEvent(new ThrownEnderpearl(level, other)));
        assertFalse(other.m_21023_(MobEffects.f_19606_));
        player.m_150110_().f_35937_ = true;
        use(player);
        // With f_35937_ set, use leaves the stack at 1.
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void voidFragmentTeleportsOnlyOntoGround() {
        ServerPlayer player = Game.player(level, new ItemStack(ModItems.VOID_FRAGMENT.get(), 5));
        player.m_6034_(0.5, 64, 0.5);
        // With no ground below, use still returns CONSUME but keeps all 5 fragments and leaves the
        // player at y 64.
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(5, player.m_21205_().m_41613_());
        assertEquals(64, player.m_20186_());
        for (int x = -9; x <= 9; x++) {
            // Lays a 19 × 19 platform at y 50 around the player.
            for (int z = -9; z <= 9; z++) level.m_7731_(new BlockPos(x, 50, z), ModBlocks.SOLAR_STONE.get().m_49966_(), 3);
        }
        use(player);
        assertEquals(4, player.m_21205_().m_41613_());
        // The teleport now costs one fragment and lands the player at 51, on top of the block,
        // with exactly one sound.
        assertEquals(51, player.m_20186_());
        assertEquals(List.of(SoundEvents.f_11757_), level.sounds);
    }

    @Test
    void solarBowShootsBurningArrowsWithoutAmmo() {
        ItemStack bow = new ItemStack(ModItems.SOLAR_BOW.get());
        ServerPlayer player = Game.player(level, bow);
        assertEquals(InteractionResult.CONSUME, use(player));
        // Use starts drawing the bow, so the stack becomes the item in use.
        assertSame(bow, player.m_21211_());
        Item item = bow.m_41720_();
        // Releasing after 1 tick (72000 - 1 left) fires nothing; releasing after 20 ticks fires
        // one arrow, so 400 releases give 400 arrows.
        item.m_5551_(bow, level, player, 72000 - 1);
        assertTrue(all(AbstractArrow.class).isEmpty());
        for (int i = 0; i < 400; i++) item.m_5551_(bow, level, player, 72000 - 20);
        List<AbstractArrow> arrows = all(AbstractArrow.class);
        assertEquals(400, arrows.size());
        int crits = 0, explosive = 0;
        for (AbstractArrow arrow : arrows) {
            // Every arrow has speed 3.0, value 2000, creative-only pickup, and value 5.0 when
            // crit, otherwise 2.0.
            assertEquals(3.0, arrow.m_20184_().m_82553_(), 1e-6);
            assertEquals(2000, arrow.m_20094_());
            assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, arrow.f_36705_);
            assertEquals(arrow.m_36792_() ? 5.0 : 2.0, arrow.m_36789_());
            crits += arrow.m_36792_() ? 1 : 0;
            explosive += arrow.getPersistentData().m_128471_("sunshieldmod.explosive_arrow") ? 1 : 0;
        }
        // Out of 400 arrows, crits must fall strictly between 60 and 140 and explosive ones
        // strictly between 30 and 90.
        assertTrue(crits > 60 && crits < 140, "crits " + crits);
        assertTrue(explosive > 30 && explosive < 90, "explosive " + explosive);

        // Each explosive arrow's impact makes one radius 4 explosion with TNT interaction and
        // removes that arrow, while the rest stay in the level.
        for (AbstractArrow arrow : arrows) Game.post(new ProjectileImpactEvent(arrow));
        assertEquals(explosive, level.explosions.size());
        Explosion explosion = level.explosions.get(0);
        assertEquals(4.0F, explosion.radius);
        assertEquals(Level.ExplosionInteraction.TNT, explosion.interaction);
        assertTrue(((AbstractArrow) explosion.source).m_213877_());
        assertEquals(400 - explosive, all(AbstractArrow.class).size());

        // One inventory tick must leave the bow with a vanilla enchantment at level 1 and
        // sunbreaker at level 3.
        item.m_6883_(bow, level, player, 0, true);
        assertEquals(1, bow.getEnchantmentLevel(Enchantments.f_44990_));
        assertEquals(3, bow.getEnchantmentLevel(ModEnchantments.SUNBREAKER.get()));
    }

    @Test
    void solarLampSummonsTheGatekeeperAboveThePlayer() {
        ServerPlayer player = Game.player(level, new ItemStack(ModItems.SOLAR_LAMP.get()));
        // The gatekeeper spawns at the centre of the block one above the player: (2.3, 64, -4.6)
        // falls in block (2, 64, -5), which gives (2.5, 65, -4.5).
        player.m_6034_(2.3, 64, -4.6);
        assertEquals(InteractionResult.SUCCESS, use(player));
        SolarGatekeeperEntity gatekeeper = all(SolarGatekeeperEntity.class).get(0);
        assertEquals(2.5, gatekeeper.m_20185_());
        assertEquals(65, gatekeeper.m_20186_());
        assertEquals(-4.5, gatekeeper.m_20189_());
        // The lamp is used up.
        assertTrue(player.m_21205_().m_41619_());
        player.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, new ItemStack(ModItems.SOLAR_LAMP.get()));
        // With f_35937_ set, a second summon works and the lamp stays at 1.
        player.m_150110_().f_35937_ = true;
        use(player);
        assertEquals(2, all(SolarGatekeeperEntity.class).size());
        assertEquals(1, player.m_21205_().m_41613_());
    }
}
