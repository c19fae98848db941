// Stand-in for the game's BowItem.
package net.minecraft.world.item;

/**
 * Extends Item directly, not ProjectileWeaponItem as in the game.
 */
public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    public static float m_40661_(int ticks) {
        float f = ticks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }
}
