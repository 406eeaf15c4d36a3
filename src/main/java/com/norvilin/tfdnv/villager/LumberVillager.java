/*
 * Defines the lumber_trader profession and fills its trades when Forge fires VillagerTradesEvent.
 * The profession's job-site checks accept only ModVillagers.LUMBER_TABLE_POI. For this profession,
 * the handler first replaces the profession's entry in VillagerTrades.f_35627_ with one listing
 * per level from 1 to 3, built per villager type. It then appends fixed MerchantOffer listings to
 * the event's level 1, 2 and 3 lists, in that order. Every listing appended to the event pays or
 * takes ModItems.TRADER_TOKEN.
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
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.init.TFBlocks;
import twilightforest.init.TFItems;

@Mod.EventBusSubscriber(modid = "tf_dnv", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LumberVillager {

    /**
     * The supplier runs only when the profession registry fires, so LUMBER_TRADER.get() works only
     * after that. Both predicates, for the job site held and the job site it can take, match a
     * holder only when it is LUMBER_TABLE_POI. The two empty sets give no requested items and no
     * secondary POI blocks.
     */
    public static final RegistryObject<VillagerProfession> LUMBER_TRADER =
            ModVillagers.VILLAGER_PROFESSIONS.register("lumber_trader",
                    () -> new VillagerProfession(
                            "lumber_trader",
                            p -> p.get() == ModVillagers.LUMBER_TABLE_POI.get(),
                            p -> p.get() == ModVillagers.LUMBER_TABLE_POI.get(),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            SoundEvents.f_12572_
                    ));

    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        // Forge fires this event for each profession, so this early return keeps every other
        // profession's lists untouched.
        if (event.getType() != LUMBER_TRADER.get()) return;

        // put replaces whatever f_35627_ held for this profession with levels 1 to 3. Each level
        // holds one listing from createEmeraldsForVillagerTypeItemTrade, with count, max uses and
        // xp all 1, and Items.f_41852_ for TWILIGHT. This map is separate from the event lists
        // filled below.
        VillagerTrades.f_35627_.put(LUMBER_TRADER.get(), ModVillagerTypes.toIntMap(ImmutableMap.of(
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

        // These are the event's mutable per-level lists, and listings appended here become this
        // profession's trades. Each listing below ignores its entity and random arguments and
        // builds a new MerchantOffer on every call.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

        Callable<Void> lvl1 = () -> {
            // MerchantOffer(cost, result, maxUses, xp, priceMultiplier) gives 10 TWILIGHT_OAK_LOG
            // for 1 token, with 99999999 uses and 2 xp. The 0f multiplier scales demand-based
            // price changes to zero.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.TWILIGHT_OAK_LOG.get(), 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    99999999, 2, 0f));
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.CANOPY_LOG.get(), 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    99999999, 2, 0f));
            // The direction reverses here: the token is the cost. So 10 logs sell for 1 token, and
            // that token buys back 4 TWILIGHT_OAK_PLANKS.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 1), new ItemStack(TFBlocks.TWILIGHT_OAK_PLANKS.get(), 4),
                    99999999, 2, 0f));
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 1), new ItemStack(TFBlocks.CANOPY_PLANKS.get(), 4),
                    99999999, 2, 0f));
            // A high-priced level-1 item: 9 tokens for 2 CANOPY_BOOKSHELF.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 9), new ItemStack(TFBlocks.CANOPY_BOOKSHELF.get(), 2),
                    99999999, 2, 0f));
            // One STEELEAF_INGOT sells for 2 tokens here, while buying one at level 2 costs 12
            // tokens.
            trades.get(1).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFItems.STEELEAF_INGOT.get(), 1), new ItemStack(ModItems.TRADER_TOKEN.get(), 2),
                    99999999, 2, 0f));
            return null;
        };

        Callable<Void> lvl2 = () -> {
            // This uses the three-stack constructor (cost A, cost B, result, ...), so 10 logs plus
            // 1 token give 10 HOLLOW_TWILIGHT_OAK_LOG.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.TWILIGHT_OAK_LOG.get(), 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    new ItemStack(TFItems.HOLLOW_TWILIGHT_OAK_LOG.get(), 10), 99999999, 2, 0f));
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.CANOPY_LOG.get(), 10), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    new ItemStack(TFItems.HOLLOW_CANOPY_LOG.get(), 10), 99999999, 2, 0f));
            // Table and chair both cost 5 tokens each.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 5), new ItemStack(ModBlocks.WOOD_TABLE.get(), 1),
                    99999999, 2, 0f));
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 5), new ItemStack(ModBlocks.WOOD_CHAIR.get(), 1),
                    99999999, 2, 0f));
            // 50 tokens for a single PEACOCK_FEATHER_FAN.
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 50), new ItemStack(TFItems.PEACOCK_FEATHER_FAN.get(), 1),
                    99999999, 2, 0f));
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 50), new ItemStack(TFItems.PEACOCK_FEATHER_FAN.get(), 1),
                    99999999, 2, 0f));
            trades.get(2).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 12), new ItemStack(TFItems.STEELEAF_INGOT.get(), 1),
                    99999999, 2, 0f));
            return null;
        };

        Callable<Void> lvl3 = () -> {
            // 9 TWILIGHT_OAK_LOG plus 1 token give a single GIANT_LOG.
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(TFBlocks.TWILIGHT_OAK_LOG.get(), 9), new ItemStack(ModItems.TRADER_TOKEN.get(), 1),
                    new ItemStack(TFBlocks.GIANT_LOG.get(), 1), 99999999, 2, 0f));

            // This stack, its RandomSource.m_216327_() source and the EnchantmentHelper.m_220292_
            // call (with 15 and true) run once, when the trades are registered. They sit outside
            // the listing lambda, so the listing refers to this one stack instead of building a
            // new one per offer.
            ItemStack minotaurAxe = new ItemStack(TFItems.DIAMOND_MINOTAUR_AXE.get());
            EnchantmentHelper.m_220292_(RandomSource.m_216327_(), minotaurAxe, 15, true);
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 45), minotaurAxe, 99999999, 2, 0f));

            // Items.f_42516_ and 12 tokens are the two costs, and one MAGIC_PAINTING is the
            // result.
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(Items.f_42516_, 1), new ItemStack(ModItems.TRADER_TOKEN.get(), 12),
                    new ItemStack(TFItems.MAGIC_PAINTING.get(), 1), 99999999, 2, 0f));

            // The helmet follows the axe's pattern: it is prepared once at registration, and the
            // listing captures it for 31 tokens.
            ItemStack steeleafHelmet = new ItemStack(TFItems.STEELEAF_HELMET.get());
            EnchantmentHelper.m_220292_(RandomSource.m_216327_(), steeleafHelmet, 15, true);
            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 31), steeleafHelmet, 99999999, 2, 0f));

            trades.get(3).add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.TRADER_TOKEN.get(), 50), new ItemStack(TFItems.PEACOCK_FEATHER_FAN.get(), 1),
                    99999999, 2, 0f));
            return null;
        };

        // Callable.call() declares Exception, so a failure is rethrown unchecked. The levels run
        // in order, so an exception at level 1 stops levels 2 and 3 from being filled.
        try {
            lvl1.call();
            lvl2.call();
            lvl3.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
