// Stand-in for Minecraft 1.20.1's LootTable: rolls its own entries, then the mixins applied to the roll.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public class LootTable {
    private final List<ItemStack> entries;

    public LootTable(List<ItemStack> entries) {
        this.entries = entries;
    }

    public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
        return ModLoader.onReturn(this, "m_230922_", new ObjectArrayList<>(entries), context);
    }
}
