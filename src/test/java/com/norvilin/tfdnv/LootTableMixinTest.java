/*
 * Checks the hook that adds trader tokens to chest loot. A one-stack bread table is rolled under
 * several table ids with a RandomSource fixed in advance. For the hollow_hill chest of either
 * twilightforest or tf_dnv, a first draw of 0.29 must append a token stack after the bread. A draw
 * of 0.3, another table, another namespace, an entity table or a null id must leave the roll
 * unchanged.
 */
package com.norvilin.tfdnv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norvilin.tfdnv.item.ModItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LootTableMixinTest {
    private static final ItemStack BREAD = new ItemStack(Items.f_42405_, 2);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    // Rolls a table of one stack, with the first draw given and 2 as the second.
    private static List<ItemStack> roll(ResourceLocation id, float firstDraw) {
        // Only these two draws are stubbed, so the roll must use no other method of RandomSource.
        RandomSource random = new RandomSource() {
            public float m_188501_() {
                return firstDraw;
            }

            public int m_188503_(int bound) {
                // A bound of 3 with a draw of 2 gives 3 tokens, which is one more than the draw.
                assertEquals(3, bound);
                return 2;
            }
        };
        return new LootTable(List.of(BREAD)).m_230922_(new LootContext(random, id));
    }

    @Test
    void chestTablesOfBothModsGainTokens() {
        for (String namespace : List.of("twilightforest", "tf_dnv")) {
            // 0.29 passes and 0.3 on the same table does not, so the cut-off lies between them.
            List<ItemStack> loot = roll(new ResourceLocation(namespace, "chests/hollow_hill"), 0.29f);
            assertEquals(2, loot.size());
            assertEquals(BREAD, loot.get(0));
            assertEquals(ModItems.TRADER_TOKEN.get(), loot.get(1).getItem());
            assertEquals(3, loot.get(1).getCount());
        }
    }

    @Test
    void otherRollsAreLeftUnchanged() {
        assertEquals(List.of(BREAD), roll(new ResourceLocation("twilightforest", "chests/hollow_hill"), 0.3f));
        assertEquals(List.of(BREAD), roll(new ResourceLocation("twilightforest", "chests/useless"), 0f));
        assertEquals(List.of(BREAD), roll(new ResourceLocation("minecraft", "chests/simple_dungeon"), 0f));
        assertEquals(List.of(BREAD), roll(new ResourceLocation("tf_dnv", "entities/twilight_trader"), 0f));
        // A null id must be tolerated and must add nothing.
        assertEquals(List.of(BREAD), roll(null, 0f));
    }
}
