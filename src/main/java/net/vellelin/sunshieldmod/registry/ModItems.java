/*
 * Declares every item of the sunshieldmod namespace as a deferred entry. Each public field holds a
 * RegistryObject whose supplier builds the item only when Forge fires the item registry event,
 * which happens after register(IEventBus) has attached ITEMS to a bus. Block items read their
 * blocks from ModBlocks, spawn eggs read entity types from ModEntities, and tools read tiers from
 * ModTiers, all inside suppliers, so none of those is touched while this class initializes.
 * ModTiers reads METEORITE_INGOT and SOLAR_STEEL the same lazy way for its repair ingredients,
 * which lets the two classes refer to each other.
 */
package net.vellelin.sunshieldmod.registry;

import net.vellelin.sunshieldmod.item.FragmentItem;
import net.vellelin.sunshieldmod.item.NetheriteHammerItem;
import net.vellelin.sunshieldmod.item.SolarArmorMaterial;
import net.vellelin.sunshieldmod.item.SolarBowItem;
import net.vellelin.sunshieldmod.item.SolarDestroyerItem;
import net.vellelin.sunshieldmod.item.SolarLampItem;
import net.vellelin.sunshieldmod.item.SolarPickaxeItem;
import net.vellelin.sunshieldmod.item.SolarPortalBookItem;
import net.vellelin.sunshieldmod.item.VoidFragmentItem;
import net.vellelin.sunshieldmod.item.VoidPearlItem;
import net.vellelin.sunshieldmod.item.VoidSenderItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loading this class runs only the ITEMS.register calls in field order, which store names and
 * suppliers. No Item object exists until the registry event runs the suppliers.
 */
public class ModItems {
    /**
     * "sunshieldmod" becomes the namespace of every id below, for example
     * sunshieldmod:sun_fragment. Calling get() on any field before the registry event has run the
     * suppliers throws. Registering the same name twice on this register is rejected, so each name
     * string below must stay unique.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "sunshieldmod");
    // Кастомный armor material солнечной брони
    private static final SolarArmorMaterial SOLAR_ARMOR_MATERIAL = new SolarArmorMaterial();

    // === Основные ресурсы ===
    public static final RegistryObject<Item> SUN_FRAGMENT = ITEMS.register("sun_fragment", FragmentItem::new);
    /**
     * This is a bare Item with default properties and no subclass, so it has only base item
     * behaviour. Its registry id is all that sets it apart from the other plain items here.
     */
    public static final RegistryObject<Item> ALLOY_ELEMENT = ITEMS.register("alloy_element",
            () -> new Item(new Item.Properties()));

    // Фрагмент Пустоты
    public static final RegistryObject<Item> VOID_FRAGMENT = ITEMS.register("void_fragment", VoidFragmentItem::new);

    // Руда Пустоты
    public static final RegistryObject<Item> VOID_ORE = ITEMS.register("void_ore",
            () -> new Item(new Item.Properties()));

    // Сталь Пустоты
    public static final RegistryObject<Item> VOID_STEEL = ITEMS.register("void_steel",
            () -> new Item(new Item.Properties()));

    // Солнечный уголь
    public static final RegistryObject<Item> SUN_COAL = ITEMS.register("sun_coal",
            () -> new Item(new Item.Properties()));

    // Жемчужина Пустоты
    public static final RegistryObject<Item> VOID_PEARL = ITEMS.register("void_pearl",
            () -> new VoidPearlItem(new Item.Properties()));

    // Отправитель Пустоты
    public static final RegistryObject<Item> VOID_SENDER = ITEMS.register("void_sender",
            () -> new VoidSenderItem(Tiers.NETHERITE, 4, -2.4f,
                    new Item.Properties().m_41503_(2031)));

    // Уничтожитель Солнца
    public static final RegistryObject<Item> SOLAR_DESTROYER = ITEMS.register("solar_destroyer",
            SolarDestroyerItem::new);

    // === Солнечная руда ===
    public static final RegistryObject<Item> SUN_ORE = ITEMS.register("sun_ore",
            () -> new Item(new Item.Properties()));

    /**
     * ModBlocks.METEORITE_ORE.get() is called inside the supplier rather than at field
     * initialization. Forge registers blocks before items, so the block is already present when
     * this runs; calling it eagerly during class init would throw.
     */
    public static final RegistryObject<Item> METEORITE_ORE = ITEMS.register("meteorite_ore",
            () -> new BlockItem(ModBlocks.METEORITE_ORE.get(), new Item.Properties()));

    /**
     * A plain item with no block or subclass behind it, unlike the BlockItem entries for the
     * meteorite ores just before and after it.
     */
    public static final RegistryObject<Item> RAW_METEORITE = ITEMS.register("raw_meteorite",
            () -> new Item(new Item.Properties()));

    /**
     * ModTiers.METEORITE names this item as its repair ingredient through get() inside m_6282_, so
     * the tier reads it only when asked, after item registration.
     */
    public static final RegistryObject<Item> METEORITE_INGOT = ITEMS.register("meteorite_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * The deepslate ore needs its own BlockItem because each block needs a separate item entry.
     * Its block is fetched lazily for the same reason as METEORITE_ORE.
     */
    public static final RegistryObject<Item> DEEPSLATE_METEORITE_ORE = ITEMS.register("deepslate_meteorite_ore",
            () -> new BlockItem(ModBlocks.DEEPSLATE_METEORITE_ORE.get(), new Item.Properties()));

    // Meteorite tools and armor
    public static final RegistryObject<Item> METEORITE_SWORD = ITEMS.register("meteorite_sword",
            () -> new SwordItem(ModTiers.METEORITE, 3, -2.4f, new Item.Properties().m_41503_(1200)));

    /**
     * The axe's damage modifier is 5.0 plus the tier's m_6631_ value of 2.5, giving 7.5. Its speed
     * of -3.0 against the player's base 4.0 gives 1.0 attack per second, where the sword gets 3 +
     * 2.5 = 5.5 and 4.0 - 2.4 = 1.6.
     */
    public static final RegistryObject<Item> METEORITE_AXE = ITEMS.register("meteorite_axe",
            () -> new AxeItem(ModTiers.METEORITE, 5.0f, -3.0f, new Item.Properties().m_41503_(1200)));

    /**
     * The pickaxe's damage modifier is 1 + 2.5 = 3.5 and its speed is 4.0 - 2.8 = 1.2. Like every
     * meteorite tool, it passes the same 1200 to m_41503_ that ModTiers.METEORITE returns from
     * m_6609_.
     */
    public static final RegistryObject<Item> METEORITE_PICKAXE = ITEMS.register("meteorite_pickaxe",
            () -> new PickaxeItem(ModTiers.METEORITE, 1, -2.8f, new Item.Properties().m_41503_(1200)));

    /**
     * The shovel's damage modifier is 1.5 + 2.5 = 4.0 and its speed is 4.0 - 3.0 = 1.0.
     */
    public static final RegistryObject<Item> METEORITE_SHOVEL = ITEMS.register("meteorite_shovel",
            () -> new ShovelItem(ModTiers.METEORITE, 1.5f, -3.0f, new Item.Properties().m_41503_(1200)));

    /**
     * The negative damage argument offsets the tier bonus: -1 + 2.5 gives a modifier of 1.5. A
     * speed of -2.0 leaves 2.0 attacks per second, the fastest of the meteorite tools.
     */
    public static final RegistryObject<Item> METEORITE_HOE = ITEMS.register("meteorite_hoe",
            () -> new HoeItem(ModTiers.METEORITE, -1, -2.0f, new Item.Properties().m_41503_(1200)));

    /**
     * The meteorite armor pieces pass different values to m_41503_: 220 for the helmet and boots,
     * 350 for the chestplate and 320 for the leggings. The shared ModArmorMaterials.METEORITE
     * supplies the rest of their stats.
     */
    public static final RegistryObject<Item> METEORITE_HELMET = ITEMS.register("meteorite_helmet",
            () -> new ArmorItem(ModArmorMaterials.METEORITE, ArmorItem.Type.HELMET, new Item.Properties().m_41503_(220)));

    public static final RegistryObject<Item> METEORITE_CHESTPLATE = ITEMS.register("meteorite_chestplate",
            () -> new ArmorItem(ModArmorMaterials.METEORITE, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41503_(350)));

    public static final RegistryObject<Item> METEORITE_LEGGINGS = ITEMS.register("meteorite_leggings",
            () -> new ArmorItem(ModArmorMaterials.METEORITE, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41503_(320)));

    public static final RegistryObject<Item> METEORITE_BOOTS = ITEMS.register("meteorite_boots",
            () -> new ArmorItem(ModArmorMaterials.METEORITE, ArmorItem.Type.BOOTS, new Item.Properties().m_41503_(220)));

    // Книга солнечного портала
    public static final RegistryObject<Item> SOLAR_PORTAL_BOOK = ITEMS.register("solar_portal_book",
            () -> new SolarPortalBookItem(new Item.Properties().m_41487_(1)));

    // Солнечный лук
    public static final RegistryObject<Item> SOLAR_BOW = ITEMS.register("solar_bow",
            () -> new SolarBowItem(new Item.Properties().m_41503_(1200)));

    // Солнечный лист
    public static final RegistryObject<Item> SOLAR_STEEL_SHEET = ITEMS.register("solar_steel_sheet",
            () -> new Item(new Item.Properties()));

    // Сердце солнечного измерения (огнестойкое)
    public static final RegistryObject<Item> SOLAR_DIMENSION_HEART = ITEMS.register("solar_dimension_heart",
            () -> new Item(new Item.Properties().m_41486_()));

    /**
     * Each of the five solar terrain blocks gets a BlockItem with default properties. Each one
     * fetches its block inside the supplier, like the meteorite ores.
     */
    public static final RegistryObject<Item> SOLAR_DIRT = ITEMS.register("solar_dirt",
            () -> new BlockItem(ModBlocks.SOLAR_DIRT.get(), new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_STONE = ITEMS.register("solar_stone",
            () -> new BlockItem(ModBlocks.SOLAR_STONE.get(), new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_GRASS = ITEMS.register("solar_grass",
            () -> new BlockItem(ModBlocks.SOLAR_GRASS.get(), new Item.Properties()));

    public static final RegistryObject<Item> BURNED_SOLAR_LOG = ITEMS.register("burned_solar_log",
            () -> new BlockItem(ModBlocks.BURNED_SOLAR_LOG.get(), new Item.Properties()));

    /**
     * Only the block passed in differs between these terrain entries. Any placement or drop
     * behaviour belongs to the ModBlocks entry, not to this item.
     */
    public static final RegistryObject<Item> BURNED_SOLAR_LEAVES = ITEMS.register("burned_solar_leaves",
            () -> new BlockItem(ModBlocks.BURNED_SOLAR_LEAVES.get(), new Item.Properties()));

    // Солнечная сталь
    public static final RegistryObject<Item> SOLAR_STEEL = ITEMS.register("solar_steel",
            () -> new Item(new Item.Properties()));

    // Незеритовый молот
    public static final RegistryObject<Item> NETHERITE_HAMMER = ITEMS.register("netherite_hammer",
            () -> new NetheriteHammerItem(ModTiers.NETHERITE_HAMMER, 6, -3.2f, new Item.Properties().m_41503_(1800)));

    // Солнечная кирка
    public static final RegistryObject<Item> SOLAR_PICKAXE = ITEMS.register("solar_pickaxe",
            () -> new SolarPickaxeItem(ModTiers.SOLAR_PICKAXE, 5, -2.8f, new Item.Properties().m_41503_(1561)));

    // === ВОДЯНЫЕ ПРЕДМЕТЫ ===

    // Водяной фрагмент (еда)
    public static final RegistryObject<Item> WATER_FRAGMENT = ITEMS.register("water_fragment",
            () -> new Item(new Item.Properties()
                    .m_41487_(64)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.2f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 1200, 0), 1.0f)
                            .m_38765_()
                            .m_38767_())));

    // Водяной плод
    public static final RegistryObject<Item> WATER_FRUIT = ITEMS.register("water_fruit",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(0.8f)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 4800, 0), 1.0f)
                            .m_38765_()
                            .m_38767_())));

    // Солнечная броня

    public static final RegistryObject<Item> SOLAR_HELMET = ITEMS.register("solar_helmet",
            () -> new ArmorItem(SOLAR_ARMOR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * All four solar pieces share the one SOLAR_ARMOR_MATERIAL instance created when this class
     * loads. Unlike the meteorite pieces, they pass nothing to Item.Properties.
     */
    public static final RegistryObject<Item> SOLAR_CHESTPLATE = ITEMS.register("solar_chestplate",
            () -> new ArmorItem(SOLAR_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_LEGGINGS = ITEMS.register("solar_leggings",
            () -> new ArmorItem(SOLAR_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_BOOTS = ITEMS.register("solar_boots",
            () -> new ArmorItem(SOLAR_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()));

    // Spawn eggs для наших мобов
    public static final RegistryObject<Item> SOLAR_GOLEM_SPAWN_EGG = ITEMS.register("solar_golem_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SOLAR_GOLEM, 0xffaa00, 0xff6600, new Item.Properties()));

    /**
     * The RegistryObject itself goes in as the entity-type supplier, so the egg resolves its
     * entity type only when it is used. The two ints are the egg's base and spot colours in
     * 0xRRGGBB form.
     */
    public static final RegistryObject<Item> SOLAR_WITHER_SKELETON_SPAWN_EGG = ITEMS.register("solar_wither_skeleton_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SOLAR_WITHER_SKELETON, 0x2b2b2b, 0xffd54a, new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_PHANTOM_SPAWN_EGG = ITEMS.register("solar_phantom_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SOLAR_PHANTOM, 0xfff176, 0xff6f00, new Item.Properties()));

    /**
     * This follows the same pattern as the solar eggs: only the entity reference and the two
     * colour ints change per mob.
     */
    public static final RegistryObject<Item> OBSERVER_SPAWN_EGG = ITEMS.register("observer_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.OBSERVER, 0x944f40, 0xdba246, new Item.Properties()));

    public static final RegistryObject<Item> SOCLOCK_SPAWN_EGG = ITEMS.register("soclock_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SOCLOCK, 0xdb7a46, 0x736156, new Item.Properties()));

    public static final RegistryObject<Item> ROCKETEER_SPAWN_EGG = ITEMS.register("rocketeer_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ROCKETEER, 0x946557, 0xe9e9e4, new Item.Properties()));

    public static final RegistryObject<Item> SOLAR_GATEKEEPER_SPAWN_EGG = ITEMS.register("solar_gatekeeper_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SOLAR_GATEKEEPER, 0xa1675c, 0xd97a1c, new Item.Properties()));

    /**
     * The lamp passes 1 to m_41487_, as the portal book does, while WATER_FRAGMENT passes 64 to
     * the same method.
     */
    public static final RegistryObject<Item> SOLAR_LAMP = ITEMS.register("solar_lamp",
            () -> new SolarLampItem(new Item.Properties().m_41487_(1)));

    /**
     * This must run before the item registry event fires. Otherwise no supplier in this class ever
     * runs and every get() here throws.
     */
    public static void register(IEventBus eventBus) {
        // Subscribes the deferred register to the given bus. That bus must be the one on which
        // Forge posts registry events for this mod.
        ITEMS.register(eventBus);
    }
}
