/*
 * Checks the four trader professions. For each one, it checks how many listings sit at levels 1 to
 * 3, which POI it works at, and sample offers built for a fresh twilight trader. It also checks
 * that a foreign profession gains nothing from the trades event, and that the type-keyed listing
 * asks for the twilight item. Offers are read from VillagerTrades.f_35627_ after ModLoader.load(),
 * so the event handlers must already have filled that map.
 */
package com.norvilin.tfdnv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.norvilin.tfdnv.block.ModBlocks;
import com.norvilin.tfdnv.entity.ModEntities;
import com.norvilin.tfdnv.item.ModItems;
import com.norvilin.tfdnv.villager.AlchemyVillager;
import com.norvilin.tfdnv.villager.FarmerVillager;
import com.norvilin.tfdnv.villager.LumberVillager;
import com.norvilin.tfdnv.villager.ModVillagerTypes;
import com.norvilin.tfdnv.villager.ModVillagers;
import com.norvilin.tfdnv.villager.MycologistVillager;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import twilightforest.init.TFBlocks;
import twilightforest.init.TFItems;

class TradesTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static MerchantOffer offer(RegistryObject<VillagerProfession> profession, int level, int index) {
        // The level is a map key from 1 to 5 and the index points into that level's array. A wrong
        // index throws instead of failing an assertion.
        return VillagerTrades.f_35627_.get(profession.get()).get(level)[index]
                .m_213663_(ModEntities.TWILIGHT_TRADER.get().create(new Level(false)), RandomSource.m_216327_());
    }

    // The listing counts at levels 1 to 3, and that the profession works at its own POI alone.
    private static void assertTrades(RegistryObject<VillagerProfession> profession, RegistryObject<PoiType> poi,
                                     int... counts) {
        for (int level = 1; level <= 3; level++)
            assertEquals(counts[level - 1], VillagerTrades.f_35627_.get(profession.get()).get(level).length);
        // Both job-site tests must accept the profession's own POI.
        assertTrue(profession.get().heldJobSite().test(poi::get));
        assertTrue(profession.get().acquirableJobSite().test(poi::get));
        // The butcher table POI must be rejected even though no profession tested here works at
        // it.
        assertFalse(profession.get().heldJobSite().test(ModVillagers.BUTCHER_TABLE_POI::get));
    }

    private static void assertStack(Item item, int count, ItemStack stack) {
        assertEquals(item, stack.getItem());
        assertEquals(count, stack.getCount());
    }

    @Test
    void alchemyTrader() {
        assertTrades(AlchemyVillager.ALCHEMY_TRADER, ModVillagers.ALCHEMY_TABLE_POI, 5, 7, 5);
        // ALCHEMY_TABLE is a plain Block without properties and so has one state. The POI must
        // match exactly that state.
        assertEquals(ModBlocks.ALCHEMY_TABLE.get().m_49965_().m_61056_(),
                List.copyOf(ModVillagers.ALCHEMY_TABLE_POI.get().matchingStates()));
        MerchantOffer first = offer(AlchemyVillager.ALCHEMY_TRADER, 1, 0);
        assertStack(TFItems.CHARM_OF_LIFE_1.get(), 1, first.baseCostA());
        assertStack(ModItems.TRADER_TOKEN.get(), 20, first.result());
        // The three values are boxed to Integer, Integer and Float, so the first offer's fields
        // must match in type as well as in value.
        assertEquals(List.of(99999999, 2, 0.0f), List.of(first.maxUses(), first.xp(), first.priceMultiplier()));
        assertEquals(Potions.f_43623_, PotionUtils.getPotion(offer(AlchemyVillager.ALCHEMY_TRADER, 2, 0).result()));
        // Index 5 is the sixth of level 2's seven listings. It asks for two costs, 4 of one item
        // and 50 tokens.
        MerchantOffer scepter = offer(AlchemyVillager.ALCHEMY_TRADER, 2, 5);
        assertStack(Items.f_42584_, 4, scepter.baseCostA());
        assertStack(ModItems.TRADER_TOKEN.get(), 50, scepter.costB());
        assertStack(TFItems.TWILIGHT_SCEPTER.get(), 1, scepter.result());
    }

    @Test
    void farmerTrader() {
        assertTrades(FarmerVillager.FARMER_TRADER, ModVillagers.COMPOSTER_POI, 6, 6, 5);
        assertStack(TFBlocks.MAYAPPLE.get().asItem(), 20, offer(FarmerVillager.FARMER_TRADER, 1, 2).baseCostA());
        assertStack(ModBlocks.BONSAI.get().asItem(), 1, offer(FarmerVillager.FARMER_TRADER, 2, 5).result());
        assertStack(TFBlocks.GIANT_LEAVES.get().asItem(), 3, offer(FarmerVillager.FARMER_TRADER, 3, 4).result());
    }

    @Test
    void lumberTrader() {
        assertTrades(LumberVillager.LUMBER_TRADER, ModVillagers.LUMBER_TABLE_POI, 6, 7, 5);
        MerchantOffer axe = offer(LumberVillager.LUMBER_TRADER, 3, 1);
        // The axe at level 3 costs 45 tokens and must carry exactly one enchantment.
        assertStack(ModItems.TRADER_TOKEN.get(), 45, axe.baseCostA());
        assertStack(TFItems.DIAMOND_MINOTAUR_AXE.get(), 1, axe.result());
        assertEquals(1, axe.result().getAllEnchantments().size());
        assertStack(TFItems.HOLLOW_CANOPY_LOG.get(), 10, offer(LumberVillager.LUMBER_TRADER, 2, 1).result());
    }

    @Test
    void mycologistTrader() {
        assertTrades(MycologistVillager.MYCOLOGIST_TRADER, ModVillagers.MYCOLOGIST_TABLE_POI, 6, 6, 2);
        // Both costs are mushgloom, 10 and 5, so 15 in all for 10 of the huge kind.
        MerchantOffer last = offer(MycologistVillager.MYCOLOGIST_TRADER, 2, 5);
        assertStack(TFBlocks.MUSHGLOOM.get().asItem(), 10, last.baseCostA());
        assertStack(TFBlocks.MUSHGLOOM.get().asItem(), 5, last.costB());
        assertStack(TFBlocks.HUGE_MUSHGLOOM.get().asItem(), 10, last.result());
        assertStack(ModItems.SHROOMBRELLA.get(), 1, offer(MycologistVillager.MYCOLOGIST_TRADER, 3, 1).result());
    }

    @Test
    void otherProfessionsGetNoneOfTheseTrades() {
        Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
        // A fresh profession that accepts no POI. Its five empty levels give the handlers a place
        // to add trades if they ignored the profession.
        VillagerProfession other = new VillagerProfession("other", poi -> false, poi -> false, ImmutableSet.of(),
                ImmutableSet.of(), null);
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, other));
        trades.values().forEach(list -> assertTrue(list.isEmpty()));
        // Posting the event must not put the new profession into VillagerTrades.f_35627_.
        assertFalse(VillagerTrades.f_35627_.containsKey(other));
    }

    @Test
    void typeItemListingAsksForTheTwilightItem() {
        // Like the trade handlers' maps, this one leaves out every other villager type.
        MerchantOffer offer = ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(3, 1, 1,
                        Map.of(ModVillagerTypes.TWILIGHT.get(), TFItems.MAZE_WAFER.get()))
                .m_213663_(ModEntities.TWILIGHT_TRADER.get().create(new Level(false)), RandomSource.m_216327_());
        // The trader is of the twilight type, so the listing asks for that type's item. The first
        // argument gives the count, 3, and the result is 1 emerald.
        assertStack(TFItems.MAZE_WAFER.get(), 3, offer.baseCostA());
        assertStack(Items.EMERALD, 1, offer.result());
    }
}
