// Stand-in for Minecraft 1.20.1's MerchantOffer: what a trade costs and gives, and its limits.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/**
 * This record is immutable, so uses stays as given, while Minecraft's offer counts each trade.
 */
public record MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int uses, int maxUses, int xp,
                            float priceMultiplier) {
    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, ItemStack.EMPTY, result, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp,
                         float priceMultiplier) {
        this(baseCostA, costB, result, 0, maxUses, xp, priceMultiplier);
    }
}
