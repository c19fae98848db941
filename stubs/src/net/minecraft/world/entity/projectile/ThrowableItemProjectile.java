// Stand-in for the game's ThrowableItemProjectile: a thrown item, its default item when none was set.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    protected ThrowableItemProjectile(Level level, LivingEntity shooter) { super(level, shooter); }

    protected abstract Item m_7881_();

    public void m_37446_(ItemStack stack) {
        item = stack.m_41777_();
        item.m_41764_(1);
    }

    public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }
}
