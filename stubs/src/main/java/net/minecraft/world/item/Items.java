// Stand-in for Minecraft 1.20.1's Items: the vanilla items tf_dnv names, each a plain item.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = item();
    public static final Item f_41952_ = item();
    public static final Item f_41953_ = item();
    public static final Item f_42022_ = item();
    public static final Item f_42023_ = item();
    public static final Item f_42024_ = item();
    public static final Item f_42392_ = item();
    public static final Item f_42405_ = item();
    public static final Item f_42416_ = item();
    public static final Item f_42451_ = item();
    public static final Item f_42499_ = item();
    public static final Item f_42516_ = item();
    public static final Item f_42584_ = item();
    public static final Item f_42589_ = item();
    public static final Item f_42677_ = item();
    public static final Item f_42681_ = item();
    public static final Item f_42718_ = item();
    public static final Item EMERALD = item();

    /**
     * Each item here is a plain one stacking to 64; Minecraft gives many items their own classes
     * and stack sizes.
     */
    private static Item item() {
        return new Item(new Item.Properties());
    }
}
