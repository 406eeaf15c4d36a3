// Stand-in for Forge 47's RegisterEvent: fired once per registry, it takes that registry's entries.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final Map<ResourceLocation, Object> entries;

    public RegisterEvent(ResourceKey<?> registryKey, Map<ResourceLocation, Object> entries) {
        this.registryKey = registryKey;
        this.entries = entries;
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }

    /**
     * This takes no registry key and always registers; Forge's version takes one and skips other
     * registries.
     */
    public <T> T register(ResourceLocation name, Supplier<T> supplier) {
        T value = supplier.get();
        entries.put(name, value);
        return value;
    }
}
