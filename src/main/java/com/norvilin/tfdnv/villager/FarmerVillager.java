/*
 * Registers a farmer trader villager profession tied to the composter POI and fills in its trades
 * using the same pattern as the alchemy trader. When a VillagerTradesEvent arrives for this
 * profession, the handler writes a three-level helper table into VillagerTrades' static map. It
 * then appends fixed-price TRADER_TOKEN listings to the event's lists for levels one, two and
 * three by running three callables in that order. Level one mixes crop-for-token buy trades with
 * block sales. Levels two and three only sell.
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
import twilightforest.init.TFItems;

@Mod.EventBusSubscriber(modid = "tf_dnv",bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FarmerVillager {
    /**
     * Both predicates match only ModVillagers.COMPOSTER_POI, which makes the composter the only
     * job site this profession can hold or claim; the empty sets give it no requested items and no
     * secondary POIs.
     */
    public static final RegistryObject<VillagerProfession> FARMER_TRADER =
            ModVillagers.VILLAGER_PROFESSIONS.register("farmer_trader",
                    () -> new VillagerProfession(
                            "farmer_trader",
                            poiTypeHolder -> poiTypeHolder.get() ==
                                    ModVillagers.COMPOSTER_POI.get(),
                            poiTypeHolder -> poiTypeHolder.get() ==
                                    ModVillagers.COMPOSTER_POI.get(),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.f_12567_));
    /**
     * Forge calls this handler for every profession's trade event, so it filters by type before
     * doing anything.
     */
    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event){
        if(event.getType() == FARMER_TRADER.get()) {
            // This write replaces any existing static-table entry for FARMER_TRADER; each of
            // levels 1 to 3 gets a single helper listing keyed to the TWILIGHT type with item
            // f_41852_.
            VillagerTrades.f_35627_.put(FARMER_TRADER.get(),
                    ModVillagerTypes.toIntMap(ImmutableMap.of(
                            1, new VillagerTrades.ItemListing[]{
                                    ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(
                                            1,1,1, Map.of(
                                                    ModVillagerTypes.TWILIGHT.get(),
                                                            Items.f_41852_
                                                    )
                                    )
                            },
                            2, new VillagerTrades.ItemListing[]{
                                    ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(
                                            1, 1, 1, Map.of(
                                                    ModVillagerTypes.TWILIGHT.get(),
                                                    Items.f_41852_
                                            )
                                    )
                            },
                            3, new VillagerTrades.ItemListing[]{
                                    ModVillagerTypes.createEmeraldsForVillagerTypeItemTrade(
                                            1, 1, 1, Map.of(
                                                    ModVillagerTypes.TWILIGHT.get(),
                                                    Items.f_41852_
                                            )
                                    ),
                            }
                    )));
            // This code depends on the event already holding a list for levels 1 to 3, because a
            // null list would make the add calls throw.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // The first three trades have the villager paying one token for 20 items, and the last
            // three sell blocks or food for tokens.
            Callable<Void> levelOne = () -> {
                // For example, 20 of item f_42405_ earn 1 token, so 100 items turn into 5 tokens
                // over five trades; the use cap of 99999999, villager XP of 2 and price multiplier
                // of 0.0 are shared by every listing here.
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(Items.f_42405_, 20),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(TFItems.TORCHBERRIES.get(), 20),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(TFBlocks.MAYAPPLE.get(), 20),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        new ItemStack(TFBlocks.HEDGE.get(), 2),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        new ItemStack(TFBlocks.HUGE_LILY_PAD.get(), 2),
                        99999999, 2, 0.0f
                ));
                // At 5 tokens for 6 MAZE_WAFER, each wafer works out to under one token.
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 5),
                        new ItemStack(TFItems.MAZE_WAFER.get(), 6),
                        99999999, 2, 0.0f
                ));
                // Returning null is required by Callable<Void>.
                return null;
            };
            // Every level-two listing sells for tokens, with prices running from 1 to 50.
            Callable<Void> levelTwo = () -> {
                // MOONWORM_QUEEN is the costliest single listing in this file, at 50 tokens.
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 50),
                        new ItemStack(TFItems.MOONWORM_QUEEN.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        new ItemStack(Items.f_42718_, 1),
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 3),
                        new ItemStack(Items.f_42677_, 12),
                        99999999, 2, 0.0f
                ));
                // The next three listings sell this mod's own blocks from ModBlocks instead of
                // vanilla or TF items.
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        new ItemStack(ModBlocks.STEELEAF_LANTERN.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 5),
                        new ItemStack(ModBlocks.FLOWER.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 9),
                        new ItemStack(ModBlocks.BONSAI.get(), 1),
                        99999999, 2, 0.0f
                ));
                return null;
            };
            // Level three sells only, with prices from 5 to 35 tokens.
            Callable<Void> levelThree = () -> {
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 25),
                        new ItemStack(Items.f_42392_, 1),
                        99999999, 2, 0.0f
                ));
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 5),
                        new ItemStack(Items.f_42499_, 3),
                        99999999, 2, 0.0f
                ));
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 12),
                        new ItemStack(TFBlocks.THORN_ROSE.get(), 4),
                        99999999, 2, 0.0f
                ));
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 12),
                        new ItemStack(TFBlocks.THORN_LEAVES.get(), 7),
                        99999999, 2, 0.0f
                ));
                // At 35 tokens for 3 GIANT_LEAVES, each block costs more than eleven tokens.
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 35),
                        new ItemStack(TFBlocks.GIANT_LEAVES.get(), 3),
                        99999999, 2, 0.0f
                ));
                return null;
            };
            // The callables must run in this order so that levels are appended one, two, three.
            try {
                levelOne.call();
                levelTwo.call();
                levelThree.call();
            } catch (Exception e) {
                // The checked exception declared by call is wrapped, which keeps the handler's
                // signature free of a throws clause.
                throw new RuntimeException(e);
            }
        }
    }
}
