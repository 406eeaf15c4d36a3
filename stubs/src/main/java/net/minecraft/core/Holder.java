// Stand-in for Minecraft 1.20.1's Holder, with Forge's get(): a reference to a registered value.
package net.minecraft.core;

public interface Holder<T> {
    T get();
}
