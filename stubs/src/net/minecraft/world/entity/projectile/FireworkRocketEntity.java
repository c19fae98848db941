// Stand-in for the game's FireworkRocketEntity: a rocket with its firework item; it does not fly.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Projectile {
    private final ItemStack item;

    public FireworkRocketEntity(Level level, ItemStack item, Entity shooter, double x, double y, double z, boolean shotAtAngle) {
        super(level, shooter);
        m_6034_(x, y, z);
        this.item = item.m_41777_();
    }

    public ItemStack m_7846_() { return item; }
}
