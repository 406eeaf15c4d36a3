// Stand-in for Minecraft 1.20.1's VillagerTrades: each profession's listings by level.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /**
     * Starts empty here, unlike Minecraft, which fills it with the vanilla trades.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> f_35627_ = new HashMap<>();

    public interface ItemListing {
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }

    static class EmeraldsForVillagerTypeItem implements ItemListing {
        private final int cost;
        private final int maxUses;
        private final int villagerXp;
        private final Map<VillagerType, Item> trades;

        public EmeraldsForVillagerTypeItem(int cost, int maxUses, int villagerXp, Map<VillagerType, Item> trades) {
            for (VillagerType type : BuiltInRegistries.f_256934_)
                if (!trades.containsKey(type)) throw new IllegalStateException("No item for villager type " + type.name());
            this.cost = cost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.trades = trades;
        }

        @Override
        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            // Only a Villager gets an offer here; Minecraft's listing also serves other
            // villager-data holders, such as zombie villagers.
            if (!(trader instanceof Villager villager)) return null;
            return new MerchantOffer(new ItemStack(trades.get(villager.getVillagerType()), cost),
                    new ItemStack(Items.EMERALD), maxUses, villagerXp, 0.05f);
        }
    }
}
