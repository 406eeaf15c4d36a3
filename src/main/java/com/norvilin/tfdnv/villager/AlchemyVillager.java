/*
 * Defines an alchemy trader villager profession and supplies its trades. The profession is
 * registered through the deferred register in ModVillagers, and its job site is the alchemy table
 * POI. On each VillagerTradesEvent for this profession, the handler first writes a three-level
 * table built by ModVillagerTypes into VillagerTrades' static map. It then runs three callables in
 * turn. Each callable appends fixed-price listings to the event's list for levels one, two and
 * three, and nearly every listing uses TRADER_TOKEN as either the cost or the result.
 */
package com.norvilin.tfdnv.villager;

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
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.init.TFBlocks;
import twilightforest.init.TFItems;

/**
 * Being a FORGE-bus subscriber, the static handler below is called for VillagerTradesEvent of
 * every profession, not only this one, so the handler has to filter by type itself.
 */
@Mod.EventBusSubscriber(modid = "tf_dnv",bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AlchemyVillager {
    /**
     * Registered lazily by name; both POI predicates accept only ModVillagers.ALCHEMY_TABLE_POI,
     * so that block is the only job site a villager can hold or acquire for this profession, and
     * the two empty sets give it no requested items and no secondary POI blocks.
     */
    public static final RegistryObject<VillagerProfession> ALCHEMY_TRADER =
            ModVillagers.VILLAGER_PROFESSIONS.register("alchemy_trader",
                    () -> new VillagerProfession(
                            "alchemy_trader",
                            poiTypeHolder -> poiTypeHolder.get() ==
                                    ModVillagers.ALCHEMY_TABLE_POI.get(),
                            poiTypeHolder -> poiTypeHolder.get() ==
                                    ModVillagers.ALCHEMY_TABLE_POI.get(),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.f_12566_));
    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event){
        // Without this identity check every profession's event would receive these listings.
        if(event.getType() == ALCHEMY_TRADER.get()) {
            // Map.put replaces whatever this profession already had in the static table; levels 1
            // to 3 each get one listing from the ModVillagerTypes helper, keyed to the TWILIGHT
            // villager type with item f_41852_ and the arguments 1, 1, 1 passed through unchanged.
            VillagerTrades.f_35627_.put(ALCHEMY_TRADER.get(),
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
            // The map is keyed by trade level; trades.get(n).add assumes a list already exists for
            // levels 1 to 3, since a missing level would return null and the add would throw a
            // NullPointerException.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Level one lists two buy trades, where the villager pays tokens for items, followed
            // by three sell trades, where the villager takes tokens for items.
            Callable<Void> levelOne = () -> {
                // The arguments are cost, result, max uses, villager XP and price multiplier: one
                // CHARM_OF_LIFE_1 yields 20 tokens, the use cap of 99999999 is effectively never
                // reached, each trade gives the villager 2 XP, and a multiplier of 0.0 keeps the
                // price from shifting with demand; every listing in this file uses the same last
                // three values.
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(TFItems.CHARM_OF_LIFE_1.get(), 1),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 20),
                        99999999, 2, 0.0f
                ));
                // At 6 RED_THREAD per token, 60 thread convert to 10 tokens over ten trades.
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(TFBlocks.RED_THREAD.get(), 6),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 30),
                        new ItemStack(TFItems.CHARM_OF_KEEPING_1.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 22),
                        new ItemStack(TFItems.TRANSFORMATION_POWDER.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 11),
                        new ItemStack(TFItems.MAGIC_MAP.get(), 1),
                        99999999, 2, 0.0f
                ));
                // Callable<Void> requires a return value, so null is the only one possible.
                return null;
            };
            Callable<Void> levelTwo = () -> {
                // The four potion stacks are built once each time this callable runs, and the
                // lambdas below capture them instead of rebuilding them per offer; each one is
                // item f_42589_ with a Potions entry attached by PotionUtils.m_43549_.
                ItemStack fireResistenceIS = new ItemStack(Items.f_42589_);
                PotionUtils.m_43549_(fireResistenceIS,Potions.f_43623_);
                ItemStack invisibilityIS = new ItemStack(Items.f_42589_);
                PotionUtils.m_43549_(invisibilityIS,Potions.f_43605_);
                ItemStack leapingIS = new ItemStack(Items.f_42589_);
                PotionUtils.m_43549_(leapingIS,Potions.f_43610_);
                ItemStack swiftnessIS = new ItemStack(Items.f_42589_);
                PotionUtils.m_43549_(swiftnessIS,Potions.f_43603_);

                // All four potion offers cost the same 21 tokens and differ only in the captured
                // stack.
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 21),
                        fireResistenceIS,
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 21),
                        invisibilityIS,
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 21),
                        leapingIS,
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 21),
                        swiftnessIS,
                        99999999, 2, 0.0f
                ));
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 50),
                        new ItemStack(TFItems.LIFEDRAIN_SCEPTER.get(), 1),
                        99999999, 2, 0.0f
                ));
                // This is the two-cost constructor, so the player must supply both 4 of item
                // f_42584_ and 50 tokens to receive one TWILIGHT_SCEPTER.
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(Items.f_42584_,4),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 50),
                        new ItemStack(TFItems.TWILIGHT_SCEPTER.get(), 1),
                        99999999, 2, 0.0f
                ));
                // Same two-cost form: one f_42681_ plus 50 tokens buys a ZOMBIE_SCEPTER.
                trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(Items.f_42681_,1),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 50),
                        new ItemStack(TFItems.ZOMBIE_SCEPTER.get(), 1),
                        99999999, 2, 0.0f
                ));
                return null;
            };
            // Level three mirrors level one with the higher-tier charms: it has one buy trade, for
            // CHARM_OF_LIFE_2 at 30 tokens, and four sell trades.
            Callable<Void> levelThree = () -> {
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(TFItems.CHARM_OF_LIFE_2.get(), 1),
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 30),
                        99999999, 2, 0.0f
                ));
                // At 6 tokens for 20 of item f_42451_, each token works out to just over three
                // items.
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 6),
                        new ItemStack( Items.f_42451_, 20),
                        99999999, 2, 0.0f
                ));
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 40),
                        new ItemStack(TFItems.CHARM_OF_KEEPING_2.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 22),
                        new ItemStack(TFItems.ORE_MAGNET.get(), 1),
                        99999999, 2, 0.0f
                ));
                trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                        new ItemStack(ModItems.TRADER_TOKEN.get(), 34),
                        new ItemStack(TFItems.MAGIC_PAINTING.get(), 1),
                        99999999, 2, 0.0f
                ));
                return null;
            };
            // The calls append levels one, two, three in that order, so the listing order within
            // each level matches the order in which the callables add them.
            try {
                levelOne.call();
                levelTwo.call();
                levelThree.call();
            } catch (Exception e) {
                // Callable.call declares Exception, which this handler cannot throw, so any
                // failure is rethrown unchecked with the original as its cause.
                throw new RuntimeException(e);
            }

        }
    }
}
