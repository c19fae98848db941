/*
 * Registers five enchantments on a Forge deferred register, each supplied by its class's
 * constructor reference, so the objects are created only when the registry event fires. The class
 * has no register(IEventBus) helper, so the caller has to attach ENCHANTMENTS to the mod bus
 * before any RegistryObject below is read.
 */
package net.vellelin.sunshieldmod.registry;

import net.vellelin.sunshieldmod.enchantment.SunSmeltingEnchantment;
import net.vellelin.sunshieldmod.enchantment.SunbreakerEnchantment;
import net.vellelin.sunshieldmod.enchantment.VoidPullEnchantment;
import net.vellelin.sunshieldmod.enchantment.VoidbreakerEnchantment;
import net.vellelin.sunshieldmod.enchantment.WaterbreakerEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "sunshieldmod");

    /**
     * Each RegistryObject is identified by the sunshieldmod namespace plus the given path, here
     * sunshieldmod:sunbreaker.
     */
    public static final RegistryObject<Enchantment> SUNBREAKER =
            ENCHANTMENTS.register("sunbreaker", SunbreakerEnchantment::new);

    public static final RegistryObject<Enchantment> VOIDBREAKER =
            ENCHANTMENTS.register("voidbreaker", VoidbreakerEnchantment::new);

    public static final RegistryObject<Enchantment> WATERBREAKER =
            ENCHANTMENTS.register("waterbreaker", WaterbreakerEnchantment::new);

    public static final RegistryObject<Enchantment> SUN_SMELTING =
            ENCHANTMENTS.register("sun_smelting", SunSmeltingEnchantment::new);

    public static final RegistryObject<Enchantment> VOID_PULL =
            ENCHANTMENTS.register("void_pull", VoidPullEnchantment::new);

}
