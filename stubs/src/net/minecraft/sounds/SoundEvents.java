// Stand-in for the game's SoundEvents: the constants the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * These sounds go into no registry here, unlike the game's, each of which is registered.
 */
public class SoundEvents {
    public static final SoundEvent f_11677_ = of("item.armor.equip_iron");
    public static final SoundEvent f_11679_ = of("item.armor.equip_netherite");
    public static final SoundEvent f_11687_ = of("entity.arrow.shoot");
    public static final SoundEvent f_11704_ = of("block.amethyst_block.hit");
    public static final SoundEvent f_11852_ = of("block.glass.hit");
    public static final SoundEvent f_11917_ = of("block.water.ambient");
    public static final SoundEvent f_11983_ = of("item.shield.break");
    public static final SoundEvent f_11757_ = of("entity.enderman.teleport");
    public static final SoundEvent f_12512_ = of("entity.tnt.primed");

    private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation("minecraft", id)); }
}
