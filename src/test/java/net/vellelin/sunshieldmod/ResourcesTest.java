/*
 * Checks the mod's bundled JSON assets and data against what is registered: lang keys, item and
 * block models with their texture files, blockstates, tint-index declarations, recipes, loot
 * tables, the pickaxe tag, and the solar dimension and biome. Registry ids come from ours, and
 * each file is read through Game.json at a path built from the id, so renaming an id means
 * renaming its files. Texture files are looked up on the test class path, so a model that names a
 * missing texture fails even though its JSON parses.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class ResourcesTest {
    static {
        // This class has no level field, so the static block runs Game.level() once before any
        // test reads registries.
        Game.level();
    }

    private static Iterable<ResourceLocation> ours(IForgeRegistry<?> registry) {
        // Returns a list of the mod's ids, which a for-each loop can walk.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("sunshieldmod")).toList();
    }

    /**
     * Models without a "textures" object, such as ones that only name a parent, pass unchecked.
     */
    private static void assertTexture(JsonObject model) {
        if (!model.has("textures")) return;
        for (var texture : model.getAsJsonObject("textures").entrySet()) {
            // A texture reference "sunshieldmod:block/solar_stone" maps to
            // assets/sunshieldmod/textures/block/solar_stone.png.
            ResourceLocation id = new ResourceLocation(texture.getValue().getAsString());
            String path = "assets/" + id.m_135827_() + "/textures/" + id.m_135815_() + ".png";
            // Vanilla textures and "#" references to another texture variable are accepted without
            // lookup; every other texture must exist as a png on the class path, and the path is
            // the failure message.
            assertTrue(id.m_135827_().equals("minecraft") || texture.getValue().getAsString().startsWith("#")
                    || ResourcesTest.class.getClassLoader().getResource(path) != null, path);
        }
    }

    @Test
    void everyRegisteredIdHasANameAModelAndItsTextures() {
        JsonObject lang = Game.json("assets/sunshieldmod/lang/en_us.json");
        assertTrue(lang.has("creativetab.sunshield_tab"));
        for (ResourceLocation id : ours(ForgeRegistries.ITEMS)) {
            // Block items are named under "block." and all other items under "item.", so
            // meteorite_ore needs block.sunshieldmod.meteorite_ore.
            String kind = ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem ? "block." : "item.";
            assertTrue(lang.has(kind + "sunshieldmod." + id.m_135815_()), id.toString());
            assertTexture(Game.json("assets/sunshieldmod/models/item/" + id.m_135815_() + ".json"));
        }
        for (ResourceLocation id : ours(ForgeRegistries.BLOCKS)) {
            assertNotNull(Game.json("assets/sunshieldmod/blockstates/" + id.m_135815_() + ".json"));
            assertTexture(Game.json("assets/sunshieldmod/models/block/" + id.m_135815_() + ".json"));
        }
        // Entity types and enchantments need only lang keys, not models.
        for (ResourceLocation id : ours(ForgeRegistries.ENTITY_TYPES)) assertTrue(lang.has("entity.sunshieldmod." + id.m_135815_()));
        for (ResourceLocation id : ours(ForgeRegistries.ENCHANTMENTS)) assertTrue(lang.has("enchantment.sunshieldmod." + id.m_135815_()));
    }

    @Test
    void exactlyTheTintedBlocksDeclareATintIndex() {
        for (ResourceLocation id : ours(ForgeRegistries.BLOCKS)) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            // A block counts as tinted when the client's colour lookup, asked about its default
            // state at tint index 0 with no level or position, answers anything but -1.
            boolean tinted = Minecraft.m_91087_().m_91298_().m_92577_(block.m_49966_(), null, null, 0) != -1;
            String model = "sunshieldmod:block/" + id.m_135815_();
            boolean declared = false;
            // Walks the parent chain while it stays in the mod's namespace; substring(13) strips
            // the 13-character "sunshieldmod:" prefix, turning "sunshieldmod:block/x" into the
            // path "block/x". The loop ends at a vanilla parent, or at "" when a model has none.
            while (model.startsWith("sunshieldmod:")) {
                JsonObject json = Game.json("assets/sunshieldmod/models/" + model.substring(13) + ".json");
                // A "tintindex" anywhere in any model of the chain counts as declared.
                declared |= json.toString().contains("\"tintindex\"");
                model = json.has("parent") ? json.get("parent").getAsString() : "";
            }
            // A chain that ends at the vanilla leaves model also counts as declared. The equality
            // holds both ways: a tinted block must declare an index, and an untinted one must not.
            assertEquals(tinted, declared || model.equals("minecraft:block/leaves"), id.toString());
        }
    }

    @Test
    void recipesLootAndTheToolTagNameTheModsOwnEntries() {
        // Each of the three recipes must produce its own item, and every key ingredient must be
        // vanilla or a registered item.
        for (var item : new ResourceLocation[]{ModItems.SOLAR_PICKAXE.getId(), ModItems.SOLAR_DESTROYER.getId(), ModItems.VOID_SENDER.getId()}) {
            JsonObject recipe = Game.json("data/sunshieldmod/recipes/" + item.m_135815_() + ".json");
            assertEquals(item.toString(), recipe.getAsJsonObject("result").get("item").getAsString());
            for (var key : recipe.getAsJsonObject("key").entrySet()) {
                ResourceLocation ingredient = new ResourceLocation(key.getValue().getAsJsonObject().get("item").getAsString());
                assertTrue(ingredient.m_135827_().equals("minecraft") || ForgeRegistries.ITEMS.getValue(ingredient) != null);
            }
        }
        // The sheet recipe is checked only by searching its JSON text for the hammer's id.
        String sheet = Game.json("data/sunshieldmod/recipes/solar_steel_sheet.json").toString();
        assertTrue(sheet.contains(ModItems.NETHERITE_HAMMER.getId().toString()));

        Set<String> needPickaxe = new HashSet<>();
        for (ResourceLocation id : ours(ForgeRegistries.BLOCKS)) {
            // Only the first entry of the first pool is read.
            String drop = Game.json("data/sunshieldmod/loot_tables/blocks/" + id.m_135815_() + ".json").getAsJsonArray("pools")
                    .get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString();
            // Names ending in "meteorite_ore", which covers the plain and the deepslate ore, must
            // drop raw meteorite; every other block must drop itself.
            assertEquals(id.m_135815_().endsWith("meteorite_ore") ? ModItems.RAW_METEORITE.getId().toString() : id.toString(), drop);
            // Collects the blocks whose default state answers true to m_60834_.
            if (ForgeRegistries.BLOCKS.getValue(id).m_49966_().m_60834_()) needPickaxe.add(id.toString());
        }
        Set<String> tagged = new HashSet<>();
        Game.json("data/minecraft/tags/blocks/mineable/pickaxe.json").getAsJsonArray("values").forEach(v -> tagged.add(v.getAsString()));
        // Set equality means the pickaxe tag may list neither more nor fewer blocks than those,
        // and no vanilla ones.
        assertEquals(needPickaxe, tagged);
    }

    @Test
    void solarDimensionLiesUnderThePlatformAndSpawnsEachMobInItsCategory() {
        JsonObject settings = Game.json("data/sunshieldmod/dimension/solar.json").getAsJsonObject("generator").getAsJsonObject("settings");
        // Starts from the dimension type's min_y and adds each flat layer's height, so the sum is
        // the top of the generated ground; with a min_y of 0 the layers would have to total 135.
        int top = Game.json("data/sunshieldmod/dimension_type/solar.json").get("min_y").getAsInt();
        for (JsonElement layer : settings.getAsJsonArray("layers")) {
            top += layer.getAsJsonObject().get("height").getAsInt();
            // Each layer's block id must resolve to a registered block.
            assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.getAsJsonObject().get("block").getAsString())));
        }
        assertEquals(135, top);
        // Maps each spawner's entity type to the category it is listed under; a type listed twice
        // keeps its last category, so 7 means seven distinct types.
        Map<String, String> categories = new HashMap<>();
        for (var category : Game.json("data/sunshieldmod/worldgen/biome/solar.json").getAsJsonObject("spawners").entrySet()) {
            category.getValue().getAsJsonArray().forEach(s -> categories.put(s.getAsJsonObject().get("type").getAsString(), category.getKey()));
        }
        assertEquals(7, categories.size());
        for (ResourceLocation id : ours(ForgeRegistries.ENTITY_TYPES)) {
            // Each mod entity's category name, lower-cased, must equal the biome category that
            // lists it, and an entity missing from the biome gives null and fails.
            assertEquals(ForgeRegistries.ENTITY_TYPES.getValue(id).m_20674_().name().toLowerCase(), categories.get(id.toString()));
        }
    }
}
