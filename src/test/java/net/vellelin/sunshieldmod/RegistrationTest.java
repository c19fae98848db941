/*
 * Checks, against a live server level from Game, that the mod's registries hold the expected
 * entries and values. It covers entry counts per registry, item handles that match registry
 * lookups, creative-tab contents and order, mob attributes, spawn height limits, enchantment fit
 * and levels, and tool and armour material numbers. Each test reads the registered objects through
 * their RegistryObject handles and compares them with literal numbers, so a change to a
 * registration or a material table has to be mirrored here.
 */
package net.vellelin.sunshieldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.vellelin.sunshieldmod.registry.ModArmorMaterials;
import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModCreativeTabs;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModEntities;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    /**
     * JUnit builds a new instance for each test method, so Game.level() runs once per test and
     * every test gets its own level for creating entities and checking spawns.
     */
    private final ServerLevel level = Game.level();

    /**
     * Counts only the keys whose namespace string equals "sunshieldmod", so vanilla and other
     * mods' entries are ignored; a registry with none of ours gives 0.
     */
    private static long ours(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("sunshieldmod")).count();
    }

    @Test
    void startRegistersEveryEntryUnderTheModId() throws Exception {
        // These fixed counts pin how many blocks, entity types, enchantments and tabs exist;
        // registering one more without updating the number fails here.
        assertEquals(7, ours(ForgeRegistries.BLOCKS));
        assertEquals(7, ours(ForgeRegistries.ENTITY_TYPES));
        assertEquals(5, ours(ForgeRegistries.ENCHANTMENTS));
        assertEquals(1, ours(ForgeRegistries.CREATIVE_MODE_TABS));
        int items = 0;
        // The item count is derived instead of fixed: each public static field of type
        // RegistryObject is read with get(null) and must resolve to the very object the registry
        // returns for its id, while fields of any other type are skipped.
        for (var field : ModItems.class.getFields()) {
            if (field.getType() != RegistryObject.class) continue;
            RegistryObject<?> item = (RegistryObject<?>) field.get(null);
            assertSame(item.get(), ForgeRegistries.ITEMS.getValue(item.getId()));
            items++;
        }
        // The registry count must equal the number of RegistryObject fields, so an item registered
        // without such a public field makes the two numbers differ.
        assertEquals(items, ours(ForgeRegistries.ITEMS));
        assertEquals(new ResourceLocation("sunshieldmod", "void_pull"), ForgeRegistries.ENCHANTMENTS.getKey(ModEnchantments.VOID_PULL.get()));
    }

    @Test
    void creativeTabShowsTheEntriesInTheCodesOrder() {
        // The tab's icon must be the sun fragment, and its title must read back as the raw lang
        // key.
        CreativeModeTab tab = ModCreativeTabs.SUNSHIELD_TAB.get();
        assertSame(ModItems.SUN_FRAGMENT.get(), tab.m_40787_().m_41720_());
        assertEquals("creativetab.sunshield_tab", tab.m_40786_().getString());
        List<ItemStack> entries = tab.m_261235_();
        // Forty-nine entries, with indices 0, 1, 36 and 48 pinned, so inserting or moving an item
        // in the tab's display list shifts these positions and fails the test.
        assertEquals(49, entries.size());
        assertSame(ModItems.METEORITE_ORE.get(), entries.get(0).m_41720_());
        assertSame(ModItems.DEEPSLATE_METEORITE_ORE.get(), entries.get(1).m_41720_());
        assertSame(ModItems.NETHERITE_HAMMER.get(), entries.get(36).m_41720_());
        assertSame(ModItems.SOLAR_GATEKEEPER_SPAWN_EGG.get(), entries.get(48).m_41720_());
    }

    @Test
    void everyMobCarriesItsOwnAttributes() {
        // Map.of gives no fixed iteration order, which does not matter because each mob is checked
        // on its own.
        Map<RegistryObject<? extends EntityType<? extends LivingEntity>>, Double> health = Map.of(
                ModEntities.OBSERVER, 100.0, ModEntities.SOLAR_GATEKEEPER, 300.0, ModEntities.SOLAR_GOLEM, 105.0,
                ModEntities.ROCKETEER, 30.0, ModEntities.SOCLOCK, 20.0, ModEntities.SOLAR_WITHER_SKELETON, 20.0,
                ModEntities.SOLAR_PHANTOM, 20.0);
        health.forEach((type, max) -> {
            // Each mob is created fresh, so the map value must equal both the attribute and, as a
            // float, the mob's current value; a mob that does not start at that full value fails.
            LivingEntity mob = type.get().m_20615_(level);
            // The entity id is passed as the message, so a failure names the mob.
            assertEquals(max, mob.m_21133_(Attributes.f_22276_), type.getId().toString());
            assertEquals(max.floatValue(), mob.m_21223_());
        });
        // Further attributes are spot-checked one mob at a time, with the golem checked on two of
        // them.
        LivingEntity golem = ModEntities.SOLAR_GOLEM.get().m_20615_(level);
        assertEquals(5.0, golem.m_21133_(Attributes.f_22284_));
        assertEquals(12.0, golem.m_21133_(Attributes.f_22281_));
        assertEquals(25.0, ModEntities.SOLAR_WITHER_SKELETON.get().m_20615_(level).m_21133_(Attributes.f_22281_));
        assertEquals(2.0, ModEntities.SOLAR_PHANTOM.get().m_20615_(level).m_21133_(Attributes.f_22281_));
        assertEquals(3.0, ModEntities.SOLAR_GATEKEEPER.get().m_20615_(level).m_21133_(Attributes.f_22282_));
    }

    /**
     * Runs the natural-spawn placement check for the type at column (0, y, 0) with a fresh random
     * source; the answer comes from whatever placement rule is registered for that type.
     */
    private boolean spawns(RegistryObject<? extends EntityType<?>> type, int y) {
        return SpawnPlacements.m_217074_(type.get(), level, MobSpawnType.NATURAL, new BlockPos(0, y, 0), RandomSource.m_216327_());
    }

    @Test
    void spawnRulesKeepTheHighMobsHigh() {
        // Each pair brackets a floor: the golem fails at 134 and passes at 135, the wither
        // skeleton's floor is 133 and the phantom's is 150. The 135 is the same height the solar
        // dimension's layers add up to in ResourcesTest.
        assertFalse(spawns(ModEntities.SOLAR_GOLEM, 134));
        assertTrue(spawns(ModEntities.SOLAR_GOLEM, 135));
        assertFalse(spawns(ModEntities.SOLAR_WITHER_SKELETON, 132));
        assertTrue(spawns(ModEntities.SOLAR_WITHER_SKELETON, 133));
        assertFalse(spawns(ModEntities.SOLAR_PHANTOM, 149));
        assertTrue(spawns(ModEntities.SOLAR_PHANTOM, 150));
        // The other four mobs must pass at y = -60, so their rules impose no such floor.
        for (var type : List.of(ModEntities.OBSERVER, ModEntities.SOCLOCK, ModEntities.ROCKETEER, ModEntities.SOLAR_GATEKEEPER)) {
            assertTrue(spawns(type, -60), type.getId().toString());
        }
    }

    @Test
    void enchantmentsFitTheirItemsAndLevels() {
        // Void pull must apply to the void sender and not to the meteorite sword, with the first
        // of the three flags true and the other two false.
        var voidPull = ModEnchantments.VOID_PULL.get();
        assertTrue(voidPull.m_6081_(new ItemStack(ModItems.VOID_SENDER.get())));
        assertFalse(voidPull.m_6081_(new ItemStack(ModItems.METEORITE_SWORD.get())));
        assertTrue(voidPull.m_6591_());
        assertFalse(voidPull.m_6592_() || voidPull.m_6594_());
        // All three breakers must report 3 from m_6586_ and apply to the solar destroyer.
        for (var breaker : List.of(ModEnchantments.SUNBREAKER, ModEnchantments.VOIDBREAKER, ModEnchantments.WATERBREAKER)) {
            assertEquals(3, breaker.get().m_6586_());
            assertTrue(breaker.get().m_6081_(new ItemStack(ModItems.SOLAR_DESTROYER.get())));
        }
        // Sun smelting reports 1 and applies to the solar pickaxe only, not to the destroyer.
        assertEquals(1, ModEnchantments.SUN_SMELTING.get().m_6586_());
        assertTrue(ModEnchantments.SUN_SMELTING.get().m_6081_(new ItemStack(ModItems.SOLAR_PICKAXE.get())));
        assertFalse(ModEnchantments.SUN_SMELTING.get().m_6081_(new ItemStack(ModItems.SOLAR_DESTROYER.get())));
    }

    @Test
    void toolsAndArmourTakeTheirMaterialsValues() {
        ArmorItem solarChest = (ArmorItem) ModItems.SOLAR_CHESTPLATE.get();
        // Chestplate and boots values are written as 16 × 37 and 13 × 37, so changing the solar
        // material's multiplier of 37 changes both.
        assertEquals(16 * 37, solarChest.m_41462_());
        assertEquals(9, solarChest.m_40404_());
        assertEquals(13 * 37, ModItems.SOLAR_BOOTS.get().m_41462_());
        assertEquals(4, ((ArmorItem) ModItems.SOLAR_HELMET.get()).m_40404_());
        // The first item of the solar material's ingredient list must be solar steel.
        assertSame(ModItems.SOLAR_STEEL.get(), solarChest.m_40401_().m_6230_().m_43908_()[0].m_41720_());
        // Every armour type must get a positive value from the meteorite material, so no slot is
        // left at zero.
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            assertTrue(ModArmorMaterials.METEORITE.m_7366_(type) > 0);
        }
        assertEquals(6, ((ArmorItem) ModItems.METEORITE_CHESTPLATE.get()).m_40404_());
        assertEquals(220, ModItems.METEORITE_HELMET.get().m_41462_());
        assertEquals(7.5F, ((DiggerItem) ModItems.METEORITE_AXE.get()).m_40983_());
        assertEquals(1.5F, ((DiggerItem) ModItems.METEORITE_HOE.get()).m_40983_());
        assertEquals(9.0F, ((SwordItem) ModItems.SOLAR_DESTROYER.get()).m_43299_());
        assertEquals(2031, ModItems.SOLAR_DESTROYER.get().m_41462_());
        assertEquals(1561, ModItems.SOLAR_PICKAXE.get().m_41462_());
        // The meteorite tier lists the meteorite ingot first, while the netherite hammer's tier
        // lists a vanilla item.
        assertSame(ModItems.METEORITE_INGOT.get(), ((DiggerItem) ModItems.METEORITE_PICKAXE.get()).m_43314_().m_6282_().m_43908_()[0].m_41720_());
        assertSame(Items.f_42418_, ((SwordItem) ModItems.NETHERITE_HAMMER.get()).m_43314_().m_6282_().m_43908_()[0].m_41720_());
        // The ore block's item form must be the same object as the registered ore item.
        assertSame(ModItems.METEORITE_ORE.get(), ModBlocks.METEORITE_ORE.get().m_5456_());
    }
}
