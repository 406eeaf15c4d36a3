/*
 * Defines the mycologist_trader profession, bound only to ModVillagers.MYCOLOGIST_TABLE_POI, and
 * builds its trades when Forge fires VillagerTradesEvent. The handler ignores other professions
 * and takes the event's per-level lists. It replaces this profession's VillagerTrades.f_35627_
 * entry with one type-dependent listing for each of levels 1 to 3. Three callables then append
 * fixed MerchantOffer listings to levels 1, 2 and 3 in order. Most listings pay or take
 * ModItems.TRADER_TOKEN.
 */
package com.norvilin.tfdnv.villager;

import com.norvilin.tfdnv.block.ModBlocks;
import com.norvilin.tfdnv.item.ModItems;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.init.TFBlocks;

@Mod.EventBusSubscriber(modid = "tf_dnv", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MycologistVillager {
    /**
     * This is built like the lumber profession: the profession is created when the registry fires,
     * both predicates match only MYCOLOGIST_TABLE_POI, and there are no requested items or
     * secondary POI blocks. Only the name, the POI and SoundEvents.f_12571_ differ.
     */
    public static final RegistryObject<VillagerProfession> MYCOLOGIST_TRADER =
            ModVillagers.VILLAGER_PROFESSIONS.register("mycologist_trader",
                    () -> new VillagerProfession(
                            "mycologist_trader",
                            p -> p.get() == ModVillagers.MYCOLOGIST_TABLE_POI.get(),
                            p -> p.get() == ModVillagers.MYCOLOGIST_TABLE_POI.get(),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.f_12571_
                    ));

    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        // Forge fires this event for each profession, so this return keeps other professions'
        // lists untouched.
        if (event.getType() != MYCOLOGIST_TRADER.get()) return;

        // The lists are taken before the f_35627_ put below, but the put changes a different map,
        // so swapping these two steps changes nothing.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

        // This replaces the profession's f_35627_ entry with levels 1 to 3, each holding one
        // listing with count, max uses and xp of 1 and Items.f_41852_ for TWILIGHT.
        VillagerTrades.f_35627_.put(MYCOLOGIST_TRADER.get(), ModVillagerTypes.toIntMap(ImmutableMap.of(
                1, new VillagerTrades.ItemListing[]{
                        ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(1, 1, 1,
                                Map.of(ModVillagerTypes.TWILIGHT.get(), Items.f_41852_))
                },
                2, new VillagerTrades.ItemListing[]{
                        ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(1, 1, 1,
                                Map.of(ModVillagerTypes.TWILIGHT.get(), Items.f_41852_))
                },
                3, new VillagerTrades.ItemListing[]{
                        ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(1, 1, 1,
                                Map.of(ModVillagerTypes.TWILIGHT.get(), Items.f_41852_))
                }
        )));


        Callable<Void> lvl1 = () -> {
            // Items.f_41953_, Items.f_41952_ and MUSHGLOOM each sell at the same rate: 20 items
            // for 1 token. Every offer has 99999999 uses, 2 xp and a 0f price multiplier.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(Items.f_41953_, 20), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    99999999, 2, 0f));
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(Items.f_41952_, 20), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    99999999, 2, 0f));

            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.MUSHGLOOM.get(), 20), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    99999999, 2, 0f));
            // The three-stack offers take 10 of an item plus 2 tokens and give 10 of another. For
            // example, the MUSHGLOOM listing two below turns 10 MUSHGLOOM and 2 tokens into 10
            // HUGE_MUSHGLOOM.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(Items.f_41953_, 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 2),
                    new ItemStack(Items.f_42023_, 10), 99999999, 2, 0f));
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(Items.f_41952_, 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 2),
                    new ItemStack(Items.f_42022_, 10), 99999999, 2, 0f));
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.MUSHGLOOM.get(), 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 2),
                    new ItemStack(TFBlocks.HUGE_MUSHGLOOM.get(), 10), 99999999, 2, 0f));
            return null;
        };


        Callable<Void> lvl2 = () -> {
            // Level 2 mostly sells mod blocks for tokens: 1 token buys 10 MUSHGLOOM_TORCH.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 1), new ItemStack(ModBlocks.MUSHGLOOM_TORCH.get(), 10),
                    99999999, 2, 0f));
            // 5 tokens buy one MUSHROOM_BED.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 5), new ItemStack(ModBlocks.MUSHROOM_BED.get(), 1),
                    99999999, 2, 0f));
            // A single token buys one SHROOM_LANTERN.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 1), new ItemStack(ModBlocks.SHROOM_LANTERN.get(), 1),
                    99999999, 2, 0f));
            // Same items as the level-1 three-stack trade, but the token cost is 5 instead of 2.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(Items.f_41953_, 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 5),
                    new ItemStack(Items.f_42023_, 10), 99999999, 2, 0f));
            // SHROOMBRELLA costs 30 tokens here, and the level-3 listing sells it for 25.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 30), new ItemStack(ModItems.SHROOMBRELLA.get(), 1),
                    99999999, 2, 0f));
            // Both cost slots take MUSHGLOOM, 10 and 5, and no token is needed. That makes 15
            // mushgloom for 10 HUGE_MUSHGLOOM, where level 1 asks 10 mushgloom plus 2 tokens.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.MUSHGLOOM.get(), 10), new ItemStack(TFBlocks.MUSHGLOOM.get(), 5),
                    new ItemStack(TFBlocks.HUGE_MUSHGLOOM.get(), 10), 99999999, 2, 0f));

            return null;
        };

        Callable<Void> lvl3 = () -> {
            // One token buys a single Items.f_42024_.
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 1), new ItemStack(Items.f_42024_, 1),
                    99999999, 2, 0f));
            // This is the cheaper of the two SHROOMBRELLA listings, at 25 tokens against 30 at
            // level 2.
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 25), new ItemStack(ModItems.SHROOMBRELLA.get(), 1),
                    99999999, 2, 0f));
            return null;
        };

        // call() declares Exception, so any failure is rethrown as a RuntimeException. The levels
        // run in order, so a level-1 exception leaves levels 2 and 3 without these listings.
        try {
            lvl1.call();
            lvl2.call();
            lvl3.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
