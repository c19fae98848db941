// Stand-in for the game's AbstractArrow: base damage, crit flag and pickup rule.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Stores these values only; unlike the game, it has no flight, hit or damage logic.
 */
public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    private boolean crit;

    protected AbstractArrow(Level level, LivingEntity shooter) { super(level, shooter); }

    public void m_36762_(boolean crit) { this.crit = crit; }

    public boolean m_36792_() { return crit; }

    public void m_36781_(double damage) { baseDamage = damage; }

    public double m_36789_() { return baseDamage; }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
