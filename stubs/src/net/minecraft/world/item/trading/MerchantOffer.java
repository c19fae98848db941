// Stand-in for the game's MerchantOffer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA, costB, result;

    /**
     * Max uses, xp and price multiplier are not kept, unlike the game's offer.
     */
    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
    }

    public ItemStack m_45352_() { return baseCostA; }

    public ItemStack m_45364_() { return costB; }

    public ItemStack m_45368_() { return result; }
}
