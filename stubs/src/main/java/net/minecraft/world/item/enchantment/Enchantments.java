// Stand-in for Minecraft 1.20.1's Enchantments: fortune, and two more for random enchanting.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44987_ = new Enchantment("fortune");
    public static final Enchantment SHARPNESS = new Enchantment("sharpness");
    public static final Enchantment UNBREAKING = new Enchantment("unbreaking");
}
