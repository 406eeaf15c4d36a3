// Stand-in for Minecraft 1.20.1's Language: the entries of the loaded lang files.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> ENTRIES = new HashMap<>();
}
