// Stand-in for Minecraft 1.20.1's VillagerType: the biome kind of a villager.
package net.minecraft.world.entity.npc;

public record VillagerType(String name) {
}
