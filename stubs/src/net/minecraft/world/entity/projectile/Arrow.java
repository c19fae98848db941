// Stand-in for the game's Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * No potion effects or colour, unlike the game's Arrow.
 */
public class Arrow extends AbstractArrow {
    public Arrow(Level level, LivingEntity shooter) { super(level, shooter); }
}
