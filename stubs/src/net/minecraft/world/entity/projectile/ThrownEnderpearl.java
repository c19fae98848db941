// Stand-in for the game's ThrownEnderpearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * It does not teleport its thrower on impact as the game's pearl does.
 */
public class ThrownEnderpearl extends ThrowableItemProjectile {
    public ThrownEnderpearl(Level level, LivingEntity shooter) { super(level, shooter); }

    @Override
    protected Item m_7881_() { return Items.f_42584_; }
}
