/*
 * Checks the mod's world content against a test server. The first test right-clicks the solar
 * portal book through read and uses assertAt to pin the exact level and coordinates after each
 * trip. It covers building the platform, returning to a spawn or respawn point, a second server
 * and the failing cases. The second test runs data generation, reads the meteorite ore feature
 * back, and checks it against the JSON shipped under data/sunshieldmod.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;

import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.vellelin.sunshieldmod.world.ModOreGeneration;
import net.vellelin.sunshieldmod.world.ModPlacedFeatures;
import net.vellelin.sunshieldmod.world.dimension.ModDimensions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldTest {
    /**
     * Runs one main-hand use of the held item in the player's current level and keeps only the
     * result, so each call is one read of the book.
     */
    private static InteractionResult read(ServerPlayer player) {
        return player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).m_19089_();
    }

    /**
     * Coordinates are compared as exact doubles, so the half-block centring has to come out with
     * no rounding error.
     */
    private static void assertAt(ServerPlayer player, Level level, double x, double y, double z) {
        assertSame(level, player.m_9236_());
        assertEquals(List.of(x, y, z), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
    }

    @Test
    void portalBookTakesAPlayerToTheSolarPlatformAndBack() {
        MinecraftServer server = Game.LOADER.server;
        ServerLevel overworld = server.m_129783_();
        ServerLevel solar = server.m_129880_(ModDimensions.SOLAR_LEVEL_KEY);
        ServerPlayer player = Game.player(overworld, new ItemStack(ModItems.SOLAR_PORTAL_BOOK.get()));
        // x 10.7 and z -3.2 lie in block (10, -4), so the arrival is that block's centre at the
        // fixed height 136, whatever the starting y.
        player.m_6034_(10.7, 70, -3.2);
        assertEquals(InteractionResult.SUCCESS, read(player));
        assertAt(player, solar, 10.5, 136, -3.5);
        // The 5 by 5 square around (10, -4) must be solar stone just under the feet (y 135) and
        // air at head height (y 137).
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                assertSame(ModBlocks.SOLAR_STONE.get(), solar.m_8055_(new BlockPos(10 + dx, 135, -4 + dz)).m_60734_());
                assertTrue(solar.m_8055_(new BlockPos(10 + dx, 137, -4 + dz)).m_60795_());
            }
        }
        // With no respawn position set, reading in the solar level returns to the overworld at
        // 0.5, 65, 0.5.
        read(player);
        assertAt(player, overworld, 0.5, 65, 0.5);
        // Reading again from a different overworld spot still lands on the first platform, so the
        // solar arrival point is kept after the first trip rather than taken from the current
        // position.
        player.m_6034_(-40, 64, 90);
        read(player);
        assertAt(player, solar, 10.5, 136, -3.5);
        // With an overworld respawn at (7, 70, 7), the return lands on that block's centre one
        // block up: 7.5, 71, 7.5.
        player.m_9158_(Level.f_46428_, new BlockPos(7, 70, 7), 0, false, false);
        read(player);
        assertAt(player, overworld, 7.5, 71, 7.5);
        ResourceKey<Level> nether = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "the_nether"));
        // This unasserted read moves the player into the solar level, so the next read is a return
        // trip; a nether respawn is then not used and the return falls back to 0.5, 65, 0.5.
        read(player);
        player.m_9158_(nether, new BlockPos(7, 70, 7), 0, false, false);
        read(player);
        assertAt(player, overworld, 0.5, 65, 0.5);

        // A second server has its own solar level, so the same stack read at (-40, 90) builds a
        // new platform there, under -39.5, 90.5.
        MinecraftServer otherWorld = new MinecraftServer(Game.class.getClassLoader());
        ServerPlayer newcomer = new ServerPlayer(otherWorld, otherWorld.m_129783_());
        newcomer.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, player.m_21205_());
        newcomer.m_6034_(-40, 64, 90);
        read(newcomer);
        ServerLevel otherSolar = otherWorld.m_129880_(ModDimensions.SOLAR_LEVEL_KEY);
        assertAt(newcomer, otherSolar, -39.5, 136, 90.5);
        assertSame(ModBlocks.SOLAR_STONE.get(), otherSolar.m_8055_(new BlockPos(-40, 135, 90)).m_60734_());

        // A player standing in a nether level gets PASS, and the book does not act.
        ServerPlayer elsewhere = Game.player(new ServerLevel(server, nether), player.m_21205_());
        assertEquals(InteractionResult.PASS, read(elsewhere));
        // A server built from a loader with no URLs and only the bootstrap parent gets FAIL, and
        // the player stays in its overworld.
        MinecraftServer withoutSolar = new MinecraftServer(new URLClassLoader(new URL[0], null));
        ServerPlayer stuck = new ServerPlayer(withoutSolar, withoutSolar.m_129783_());
        stuck.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, player.m_21205_());
        assertEquals(InteractionResult.FAIL, read(stuck));
        assertSame(withoutSolar.m_129783_(), stuck.m_9236_());
    }

    @Test
    void dataRunRegistersTheMeteoriteOreThatTheShippedDataMatches(@TempDir Path out) {
        var provider = (DatapackBuiltinEntriesProvider) Game.LOADER.runData(out).getProvidersView().get("Registries");
        var configured = (ConfiguredFeature<?, ?>) provider.getEntries().get(Registries.f_256911_)
                .get(ModOreGeneration.METEORITE_ORE_KEY).m_203334_();
        // The configured feature must hold an OreConfiguration of size 7 whose two targets, in
        // order, place meteorite ore for the first tag and deepslate meteorite ore for the second.
        assertSame(Feature.f_65731_, configured.f_65377_());
        OreConfiguration ore = (OreConfiguration) configured.f_65378_();
        assertEquals(7, ore.f_67839_);
        assertEquals(BlockTags.f_144266_, ((TagMatchTest) ore.f_161005_.get(0).f_161032_).f_74715_);
        assertSame(ModBlocks.METEORITE_ORE.get(), ore.f_161005_.get(0).f_161033_.m_60734_());
        assertEquals(BlockTags.f_144267_, ((TagMatchTest) ore.f_161005_.get(1).f_161032_).f_74715_);
        assertSame(ModBlocks.DEEPSLATE_METEORITE_ORE.get(), ore.f_161005_.get(1).f_161033_.m_60734_());
        // The placed feature must point at that same configured instance, and its modifiers must
        // come in this order: count 14, in-square spread, height -64 to 90 inclusive, then the
        // biome filter.
        var placed = (PlacedFeature) provider.getEntries().get(Registries.f_256988_).get(ModPlacedFeatures.METEORITE_ORE_PLACED_KEY).m_203334_();
        assertSame(configured, placed.f_191775_().m_203334_());
        var modifiers = placed.f_191776_();
        assertEquals(14, ((CountPlacement) modifiers.get(0)).count);
        assertTrue(modifiers.get(1) instanceof InSquarePlacement);
        assertEquals(-64, ((HeightRangePlacement) modifiers.get(2)).minInclusive.y());
        assertEquals(90, ((HeightRangePlacement) modifiers.get(2)).maxInclusive.y());
        assertTrue(modifiers.get(3) instanceof BiomeFilter);

        // The shipped JSON must repeat the numbers the data run produced: size 7, the second
        // target, count 14 and the absolute height bounds.
        JsonObject json = Game.json("data/sunshieldmod/worldgen/configured_feature/meteorite_ore.json").getAsJsonObject("config");
        assertEquals(7, json.get("size").getAsInt());
        var target = json.getAsJsonArray("targets").get(1).getAsJsonObject();
        assertEquals("minecraft:deepslate_ore_replaceables", target.getAsJsonObject("target").get("tag").getAsString());
        assertEquals("sunshieldmod:deepslate_meteorite_ore", target.getAsJsonObject("state").get("Name").getAsString());
        var placement = Game.json("data/sunshieldmod/worldgen/placed_feature/meteorite_ore_placed.json").getAsJsonArray("placement");
        assertEquals(14, placement.get(0).getAsJsonObject().get("count").getAsInt());
        var height = placement.get(2).getAsJsonObject().getAsJsonObject("height");
        assertEquals(-64, height.getAsJsonObject("min_inclusive").get("absolute").getAsInt());
        assertEquals(90, height.getAsJsonObject("max_inclusive").get("absolute").getAsInt());
        // The Forge biome modifier must add the placed feature, by its resource location, to the
        // biomes tagged minecraft:is_overworld.
        JsonObject modifier = Game.json("data/sunshieldmod/forge/biome_modifier/add_meteorite_ore.json");
        assertEquals("#minecraft:is_overworld", modifier.get("biomes").getAsString());
        assertEquals(ModPlacedFeatures.METEORITE_ORE_PLACED_KEY.m_135782_().toString(), modifier.get("features").getAsString());
    }
}
