// Stand-in for the game's MapColor: the constants the mod names.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283832_ = new MapColor();
    public static final MapColor f_283927_ = new MapColor();
}
