// Stand-in for Minecraft 1.20.1's Potions: the potions tf_dnv names.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43603_ = new Potion();
    public static final Potion f_43605_ = new Potion();
    public static final Potion f_43610_ = new Potion();
    public static final Potion f_43623_ = new Potion();
}
