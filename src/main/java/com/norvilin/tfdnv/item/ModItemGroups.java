/*
 * Registers one creative tab under the tf_dnv namespace and fills it with the mod's blocks and
 * items. The builder and every supplier inside it run only when the deferred register fires, so
 * the ModItems and ModBlocks entries read with get() are resolved then, not at class load. Entries
 * appear in the tab in the order they are passed to output.
 */
package com.norvilin.tfdnv.item;

import com.norvilin.tfdnv.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModItemGroups {
    /**
     * Deferred register for creative tabs; its entries only exist once it has been attached to the
     * mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> ITEMS_GROUP = DeferredRegister.create(Registries.f_279569_, "tf_dnv");

    /**
     * The icon is built lazily from the trader spawn egg, and the title is built from the
     * translation key tab.tf_dnv.items.
     */
    public static final RegistryObject<CreativeModeTab> BLOCKS_TAB = ITEMS_GROUP.register("tf_dnv_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.TRADER_SPAWN_EGG.get()))
                    .m_257941_(Component.m_237115_("tab.tf_dnv.items"))
                    .m_257501_((itemDisplayParameters, output) -> {
                                output.m_246326_(ModItems.TRADER_TOKEN.get());
                                output.m_246326_(ModBlocks.ALCHEMY_TABLE.get());
                                output.m_246326_(ModBlocks.LUMBER_TABLE.get());
                                output.m_246326_(ModBlocks.BUTCHER_TABLE.get());
                                output.m_246326_(ModBlocks.MYCOLOGIST_TABLE.get());
                                output.m_246326_(ModBlocks.COMPOSTER.get());
                                output.m_246326_(ModBlocks.MUSHGLOOM_TORCH.get());
                                output.m_246326_(ModBlocks.SHROOM_LANTERN.get());
                                output.m_246326_(ModBlocks.MUSHROOM_BED.get());
                                output.m_246326_(ModItems.SHROOMBRELLA.get());
                                output.m_246326_(ModBlocks.WOOD_TABLE.get());
                                output.m_246326_(ModBlocks.WOOD_CHAIR.get());
                                output.m_246326_(ModBlocks.STEELEAF_LANTERN.get());
                                output.m_246326_(ModBlocks.BONSAI.get());
                                output.m_246326_(ModBlocks.FLOWER.get());
                                output.m_246326_(ModBlocks.LEATHER_COUCH.get());
                                output.m_246326_(ModItems.MINER_HELMET.get());

                                // Add moss pickaxe
                                var mossPickaxe = new ItemStack(ModItems.MOSS_PICKAXE.get());
                                // The stack is built by hand because the enchantment f_44987_ at
                                // level 10 lives on the ItemStack. For that reason m_246342_ takes
                                // the stack itself, unlike m_246326_, which is given an item or
                                // block.
                                mossPickaxe.m_41663_(Enchantments.f_44987_, 10);
                                output.m_246342_(mossPickaxe);

                                // The spawn egg is listed last even though it is also the tab
                                // icon.
                                output.m_246326_(ModItems.TRADER_SPAWN_EGG.get());
                            }
                    ).m_257652_()
    );
}
