// Stand-in for Minecraft 1.20.1's BuiltInRegistries: the villager types, as the host has registered them.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraftforge.fml.ModLoader;

public class BuiltInRegistries {
    public static final Registry<VillagerType> f_256934_ = () -> ModLoader.REGISTRIES.get(Registries.f_257019_).values()
            .stream().map(VillagerType.class::cast).iterator();
}
