// Stand-in for Minecraft 1.20.1's EnchantmentHelper: adds a random enchantment, its level from the cost level.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    private static final List<Enchantment> CHOICES =
            List.of(Enchantments.f_44987_, Enchantments.SHARPNESS, Enchantments.UNBREAKING);

    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) {
        stack.m_41663_(CHOICES.get(random.m_188503_(CHOICES.size())), 1 + random.m_188503_(Math.max(1, level / 5)));
        return stack;
    }
}
