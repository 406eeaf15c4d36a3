/*
 * Checks what start-up leaves behind: how many tf_dnv entries each registry holds, and the mod's
 * creative tab with its name, icon, item order and one enchanted stack. Both tests read the
 * registries that ModLoader.load() fills once for the class.
 */
package com.norvilin.tfdnv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norvilin.tfdnv.item.ModItemGroups;
import com.norvilin.tfdnv.item.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @Test
    void everyRegistryHoldsItsEntries() {
        Map<String, Long> counts = new java.util.LinkedHashMap<>();
        // Every registry counted, including ones holding no tf_dnv entry, goes in the map. An
        // extra registry therefore fails the equality even with a count of 0, while order does not
        // matter for Map equality.
        ModLoader.REGISTRIES.forEach((registry, entries) -> counts.put(registry.location().m_135815_(),
                entries.keySet().stream().filter(id -> id.m_135827_().equals("tf_dnv")).count()));
        // The 19 items are the twelve BlockItems from ModBlocks.registerBlock plus the torch, bed,
        // token, shroombrella, helmet, pickaxe and spawn egg.
        assertEquals(Map.of("block", 15L, "item", 19L, "entity_type", 1L, "point_of_interest_type", 5L,
                "villager_profession", 4L, "villager_type", 1L, "creative_mode_tab", 1L), counts);
    }

    @Test
    void tabListsTheEntriesInOrder() {
        CreativeModeTab tab = ModItemGroups.BLOCKS_TAB.get();
        assertEquals("Twilight Traders", tab.getDisplayName().getString());
        assertEquals(ModItems.TRADER_SPAWN_EGG.get(), tab.getIconItem().getItem());
        List<ItemStack> items = tab.getDisplayItems();
        assertEquals(List.of("trader_token", "alchemy_table", "lumber_table", "butcher_table", "mycologist_table",
                "composter", "mushgloom_torch", "shroom_lantern", "mushroom_bed", "shroombrella", "wood_table",
                "wood_chair", "steeleaf_lantern", "bonsai", "flower", "leather_couch", "miner_helmet", "moss_pickaxe",
                "twilight_trader_spawn_egg"), items.stream().map(stack ->
                ModLoader.getKey(ForgeRegistries.ITEMS.getRegistryKey(), stack.getItem()).m_135815_()).toList());
        // Index 17 is moss_pickaxe, which the tab must list with one enchantment at level 10.
        assertEquals(Map.of(Enchantments.f_44987_, 10), items.get(17).getAllEnchantments());
        // This checks the whole registry, not just tf_dnv ids, so it must hold a single entry in
        // total.
        assertEquals(1, ModLoader.REGISTRIES.get(Registries.f_279569_).size());
    }
}
