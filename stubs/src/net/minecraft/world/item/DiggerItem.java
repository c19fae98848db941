// Stand-in for the game's DiggerItem: damage is the given value plus the tier's bonus.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    private final float attackDamageBaseline;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        super(tier, properties);
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
    }

    public float m_40983_() { return attackDamageBaseline; }
}
