// Stand-in for Minecraft 1.20.1's ItemStack: a count of an item and its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private final int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == Items.f_41852_ || count <= 0;
    }

    /**
     * Replaces any level held for the enchantment; Minecraft's enchant appends another entry to
     * the stack's list.
     */
    public void m_41663_(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getAllEnchantments() {
        return enchantments;
    }
}
