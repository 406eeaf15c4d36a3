// Stand-in for Minecraft 1.20.1's InteractionResult: how a use of an item ended.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, FAIL
}
