/*
 * Checks item behaviour through the events and hooks that drive it: fuel burn times, full-armor
 * effects applied on player ticks, enchantments added when tools are crafted and restored by
 * inventory ticks, a weapon's on-hit effects, enchanting-table and book limits, and a crafting
 * tool returned worn. Each test instance has a fresh level and an empty-handed player joined to
 * it.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final ServerLevel level = Game.level();
    private final Player player = Game.player(level, ItemStack.f_41583_);

    private static int burnTime(Item item) {
        // The event starts at 200, so an item no handler changes reports 200, as Items.f_42416_
        // does below.
        return Game.post(new FurnaceFuelBurnTimeEvent(new ItemStack(item), 200)).getBurnTime();
    }

    private ItemStack craft(RegistryObject<Item> item) {
        // The crafted stack is read back from the event, so enchantments a handler added show on
        // it.
        return Game.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(item.get()))).getCrafting();
    }

    private ItemStack inventoryTick(ItemStack stack) {
        // Runs the item's m_6883_ hook on the stack in place and returns that same stack for
        // chaining.
        stack.m_41720_().m_6883_(stack, level, player, 0, false);
        return stack;
    }

    @Test
    void sunFragmentAndSunCoalBurnInAFurnace() {
        assertEquals(800, burnTime(ModItems.SUN_FRAGMENT.get()));
        assertEquals(6400, burnTime(ModItems.SUN_COAL.get()));
        assertEquals(200, burnTime(Items.f_42416_));
    }

    private static Player wear(Player player, RegistryObject<Item> leggings) {
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.SOLAR_BOOTS.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(leggings.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.SOLAR_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.SOLAR_HELMET.get()));
        // Every wearer starts with an effect of 200 ticks at amplifier 1, which only a full solar
        // set is expected to remove.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 1));
        return player;
    }

    private static void tick(Player player, double dx, double dy) {
        player.m_20334_(dx, dy, 0);
        // Velocity is set once, then 60 end-phase player ticks are posted on the bus.
        for (int i = 0; i < 60; i++) Game.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    @Test
    void aFullSolarSetClearsWitherGivesFireResistanceAndLeavesFlamesWhenMoving() {
        tick(wear(player, ModItems.SOLAR_LEGGINGS), 0.2, 0);
        assertFalse(player.m_21023_(MobEffects.f_19615_));
        // After the 60 ticks the full set holds f_19607_ with 220 ticks remaining.
        assertEquals(220, player.m_21124_(MobEffects.f_19607_).m_19557_());
        // Movement draws no particles on a server level; flames are expected only on a client
        // level, checked below.
        assertTrue(level.particles.isEmpty());
        // Meteorite leggings break the set, so the first effect stays and the second never
        // appears.
        Player partial = wear(Game.player(level, ItemStack.f_41583_), ModItems.METEORITE_LEGGINGS);
        tick(partial, 0.2, 0);
        assertTrue(partial.m_21023_(MobEffects.f_19615_));
        assertFalse(partial.m_21023_(MobEffects.f_19607_));

        ClientLevel client = new ClientLevel();
        Player local = wear(new LocalPlayer(client), ModItems.SOLAR_LEGGINGS);
        // Vertical speed alone (0.5 up) draws nothing; a horizontal speed of 0.2 then adds
        // f_123744_ particles.
        tick(local, 0, 0.5);
        assertTrue(client.particles.isEmpty());
        tick(local, 0.2, 0);
        assertEquals(ParticleTypes.f_123744_, client.particles.get(0));
    }

    @Test
    void craftedSolarPickaxeGetsSunSmeltingAndAnInventoryKeepsIt() {
        assertEquals(1, craft(ModItems.SOLAR_PICKAXE).getEnchantmentLevel(ModEnchantments.SUN_SMELTING.get()));
        assertEquals(1, inventoryTick(new ItemStack(ModItems.SOLAR_PICKAXE.get())).getEnchantmentLevel(ModEnchantments.SUN_SMELTING.get()));
        // A crafted meteorite pickaxe gets nothing: m_41793_ is false.
        assertFalse(craft(ModItems.METEORITE_PICKAXE).m_41793_());
    }

    @Test
    void solarDestroyerGetsSunbreakerThreeAndWithersWhatItHits() {
        assertEquals(3, craft(ModItems.SOLAR_DESTROYER).getEnchantmentLevel(ModEnchantments.SUNBREAKER.get()));
        assertEquals(3, inventoryTick(new ItemStack(ModItems.SOLAR_DESTROYER.get())).getEnchantmentLevel(ModEnchantments.SUNBREAKER.get()));
        // A destroyer already holding Sunbreaker 1 keeps exactly one entry after the tick, so no
        // second Sunbreaker is added beside the existing level.
        ItemStack weak = inventoryTick(Game.enchanted(ModItems.SOLAR_DESTROYER.get(), ModEnchantments.SUNBREAKER.get(), 1));
        assertEquals(1, weak.m_41785_().size());
        LivingEntity target = ModEntities.OBSERVER.get().m_20615_(level);
        assertTrue(weak.m_41720_().m_7579_(weak, target, player));
        MobEffectInstance wither = target.m_21124_(MobEffects.f_19615_);
        // The hit gives the target an effect of 100 ticks at amplifier 1 and sets m_20094_ to 80.
        assertEquals(100, wither.m_19557_());
        assertEquals(1, wither.m_19564_());
        assertEquals(80, target.m_20094_());
    }

    @Test
    void voidSenderGetsItsEnchantmentsAndRefusesKnockback() {
        ItemStack crafted = craft(ModItems.VOID_SENDER);
        assertEquals(1, crafted.getEnchantmentLevel(ModEnchantments.VOID_PULL.get()));
        assertEquals(3, crafted.getEnchantmentLevel(ModEnchantments.VOIDBREAKER.get()));
        // Starting with only Void Pull 1, the tick adds Voidbreaker 3, making two entries.
        ItemStack sender = inventoryTick(Game.enchanted(ModItems.VOID_SENDER.get(), ModEnchantments.VOID_PULL.get(), 1));
        assertEquals(3, sender.getEnchantmentLevel(ModEnchantments.VOIDBREAKER.get()));
        assertEquals(2, sender.m_41785_().size());
        // Enchantments.f_44980_ is refused both at the table and from a book, while Sunbreaker is
        // accepted both ways.
        assertFalse(Enchantments.f_44980_.canApplyAtEnchantingTable(sender));
        assertTrue(ModEnchantments.SUNBREAKER.get().canApplyAtEnchantingTable(sender));
        Item item = sender.m_41720_();
        assertFalse(item.isBookEnchantable(sender, EnchantedBookItem.m_41161_(new EnchantmentInstance(Enchantments.f_44980_, 1))));
        assertTrue(item.isBookEnchantable(sender, EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.SUNBREAKER.get(), 1))));
    }

    @Test
    void netheriteHammerComesBackWornUntilItBreaks() {
        ItemStack hammer = new ItemStack(ModItems.NETHERITE_HAMMER.get());
        Item item = hammer.m_41720_();
        assertTrue(item.hasCraftingRemainingItem(hammer));
        ItemStack back = item.getCraftingRemainingItem(hammer);
        // A crafting use returns a separate stack with m_41773_ at 55, leaving the input at 0.
        assertEquals(55, back.m_41773_());
        assertEquals(0, hammer.m_41773_());
        // With 1800 as the cut-off, 1800 - 56 = 1744 plus 55 gives 1799 and a stack comes back; at
        // 1745 the 55 reach 1800 and the remainder is empty.
        hammer.m_41721_(1800 - 56);
        assertEquals(1799, item.getCraftingRemainingItem(hammer).m_41773_());
        hammer.m_41721_(1800 - 55);
        assertTrue(item.getCraftingRemainingItem(hammer).m_41619_());
    }
}
