// Stand-in for Minecraft 1.20.1's MutableComponent: a translated key, or the key when no lang file has it.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;

    MutableComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return Language.ENTRIES.getOrDefault(key, key);
    }
}
