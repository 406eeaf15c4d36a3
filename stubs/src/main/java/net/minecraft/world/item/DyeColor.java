// Stand-in for Minecraft 1.20.1's DyeColor: the colour a bed is made in.
package net.minecraft.world.item;

public enum DyeColor {
    BROWN
}
