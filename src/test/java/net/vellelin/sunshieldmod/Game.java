/*
 * Test fixtures: one loader started for the client dist, and helpers that make levels, players,
 * mobs and enchanted stacks, deal a fixed hit, post events on the Forge bus, collect dropped
 * stacks and parse JSON resources. Every level is new but built on the one LOADER.server, so each
 * test instance works with its own entity list.
 */
package net.vellelin.sunshieldmod;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod started once, as the game starts it (a client with its server), and what the tests act with. */
final class Game {
    /**
     * Static, so loading happens once, when Game is first used, and every later level shares its
     * server.
     */
    static final StandInLoader LOADER = StandInLoader.load(Dist.CLIENT);

    static ServerLevel level() {
        return new ServerLevel(LOADER.server, Level.f_46428_);
    }

    /** A player who has joined the level, holding the stack. */
    static ServerPlayer player(ServerLevel level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(LOADER.server, level);
        player.m_8061_(EquipmentSlot.MAINHAND, held);
        // Joining puts the player in level.entities; mob() leaves that to the caller.
        level.m_7967_(player);
        return player;
    }

    /** A mob made by its type, placed but not joined (so no shield is rolled for it). */
    static <T extends Entity> T mob(RegistryObject<EntityType<T>> type, Level level, double x, double y, double z) {
        T mob = type.get().m_20615_(level);
        mob.m_6034_(x, y, z);
        return mob;
    }

    static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(enchantment, level);
        return stack;
    }

    static boolean hit(LivingEntity target, Entity attacker) {
        // A fixed 4 damage attributed to the attacker, returning the result of m_6469_.
        return target.m_6469_(new DamageSource(attacker), 4.0F);
    }

    static <E extends Event> E post(E event) {
        // Returning the same event lets callers read what handlers changed, such as the burn time
        // or crafted stack.
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static List<ItemStack> drops(Level level) {
        // Scans the whole level, so drops from earlier kills accumulate in entity order, which
        // MobsTest indexes by kill count.
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    static JsonObject json(String path) {
        var stream = Game.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) throw new AssertionError("missing " + path);
        return JsonParser.parseReader(new InputStreamReader(stream)).getAsJsonObject();
    }

    private Game() {
    }
}
