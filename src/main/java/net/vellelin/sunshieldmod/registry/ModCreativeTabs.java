/*
 * Registers a single creative mode tab, sunshield_tab, whose icon and contents are both given as
 * lambdas. As a result, the ModItems and ModBlocks registry objects they read are resolved only
 * when the builder runs them. The content lambda ignores pParameters and passes each entry to
 * pOutput in the written order, grouped by the section comments. register must attach
 * CREATIVE_TABS to the mod bus, or the tab is never built.
 */
package net.vellelin.sunshieldmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    /**
     * Keyed by the vanilla registry key Registries.f_279569_ rather than a ForgeRegistries entry,
     * unlike ModBlocks and ModEnchantments.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "sunshieldmod");

    /**
     * The whole builder chain, ending in m_257652_, sits inside the supplier, so the tab object is
     * created only when CREATIVE_TABS fires on the bus.
     */
    public static final RegistryObject<CreativeModeTab> SUNSHIELD_TAB = CREATIVE_TABS.register("sunshield_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.SUN_FRAGMENT.get()))
            .m_257941_(Component.m_237115_("creativetab.sunshield_tab"))
            .m_257501_((pParameters, pOutput) -> {
                // ── Meteorite ────────────────────────────────────────────────
                pOutput.m_246326_(ModBlocks.METEORITE_ORE.get());
                // The two meteorite ores are passed as ModBlocks blocks, while the solar blocks in
                // the Blocks section go through ModItems entries instead.
                pOutput.m_246326_(ModBlocks.DEEPSLATE_METEORITE_ORE.get());
                // Any RegistryObject listed here that was never registered makes its get() throw
                // while the contents are built, which stops every later entry from being passed.
                pOutput.m_246326_(ModItems.RAW_METEORITE.get());
                pOutput.m_246326_(ModItems.METEORITE_INGOT.get());
                pOutput.m_246326_(ModItems.METEORITE_SWORD.get());
                pOutput.m_246326_(ModItems.METEORITE_AXE.get());
                pOutput.m_246326_(ModItems.METEORITE_PICKAXE.get());
                pOutput.m_246326_(ModItems.METEORITE_SHOVEL.get());
                pOutput.m_246326_(ModItems.METEORITE_HOE.get());
                // Armor runs helmet, chestplate, leggings, boots, the same order the Sun section
                // uses for its armor.
                pOutput.m_246326_(ModItems.METEORITE_HELMET.get());
                pOutput.m_246326_(ModItems.METEORITE_CHESTPLATE.get());
                pOutput.m_246326_(ModItems.METEORITE_LEGGINGS.get());
                pOutput.m_246326_(ModItems.METEORITE_BOOTS.get());
                // ── Sun ──────────────────────────────────────────────────────
                pOutput.m_246326_(ModItems.SUN_FRAGMENT.get());
                pOutput.m_246326_(ModItems.ALLOY_ELEMENT.get());
                pOutput.m_246326_(ModItems.SUN_COAL.get());
                pOutput.m_246326_(ModItems.SUN_ORE.get());
                pOutput.m_246326_(ModItems.SOLAR_STEEL.get());
                pOutput.m_246326_(ModItems.SOLAR_STEEL_SHEET.get());
                pOutput.m_246326_(ModItems.SOLAR_LAMP.get());
                pOutput.m_246326_(ModItems.SOLAR_DIMENSION_HEART.get());
                pOutput.m_246326_(ModItems.SOLAR_PORTAL_BOOK.get());
                pOutput.m_246326_(ModItems.SOLAR_DESTROYER.get());
                pOutput.m_246326_(ModItems.SOLAR_BOW.get());
                pOutput.m_246326_(ModItems.SOLAR_PICKAXE.get());
                pOutput.m_246326_(ModItems.SOLAR_HELMET.get());
                pOutput.m_246326_(ModItems.SOLAR_CHESTPLATE.get());
                pOutput.m_246326_(ModItems.SOLAR_LEGGINGS.get());
                pOutput.m_246326_(ModItems.SOLAR_BOOTS.get());
                // ── Void ─────────────────────────────────────────────────────
                pOutput.m_246326_(ModItems.VOID_FRAGMENT.get());
                pOutput.m_246326_(ModItems.VOID_PEARL.get());
                pOutput.m_246326_(ModItems.VOID_ORE.get());
                pOutput.m_246326_(ModItems.VOID_STEEL.get());
                pOutput.m_246326_(ModItems.VOID_SENDER.get());
                // ── Water ────────────────────────────────────────────────────
                pOutput.m_246326_(ModItems.WATER_FRAGMENT.get());
                pOutput.m_246326_(ModItems.WATER_FRUIT.get());
                pOutput.m_246326_(ModItems.NETHERITE_HAMMER.get());
                // ── Blocks ───────────────────────────────────────────────────
                pOutput.m_246326_(ModItems.BURNED_SOLAR_LOG.get());
                // Each entry in this section is a ModItems object named after a block in
                // ModBlocks, rather than the block itself.
                pOutput.m_246326_(ModItems.BURNED_SOLAR_LEAVES.get());
                pOutput.m_246326_(ModItems.SOLAR_GRASS.get());
                pOutput.m_246326_(ModItems.SOLAR_DIRT.get());
                pOutput.m_246326_(ModItems.SOLAR_STONE.get());
                // ── Spawn Eggs ───────────────────────────────────────────────
                pOutput.m_246326_(ModItems.SOLAR_GOLEM_SPAWN_EGG.get());
                // The egg entries, including the one above, are named after the seven entity types
                // declared in ModEntities and follow the same order.
                pOutput.m_246326_(ModItems.SOLAR_WITHER_SKELETON_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.SOLAR_PHANTOM_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.OBSERVER_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.SOCLOCK_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.ROCKETEER_SPAWN_EGG.get());
                pOutput.m_246326_(ModItems.SOLAR_GATEKEEPER_SPAWN_EGG.get());
            }).m_257652_());

    public static void register(IEventBus bus) {
        // Call once with the mod event bus; until then SUNSHIELD_TAB.get() fails and neither
        // lambda ever runs.
        CREATIVE_TABS.register(bus);
    }

}
