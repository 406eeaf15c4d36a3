// Stand-in for Minecraft 1.20.1's Registry: the type that names a registry's key, iterable over its entries.
package net.minecraft.core;

public interface Registry<T> extends Iterable<T> {
}
