/*
 * Registers the twilight villager type and provides two helpers that the profession classes use to
 * build their VillagerTrades.f_35627_ entries. createEmeraldsForVillagerTypeItemTrade builds,
 * through reflection, a vanilla listing that maps each villager type to an item. toIntMap turns a
 * level-keyed ImmutableMap into the Int2ObjectMap form that this map stores.
 */
package com.norvilin.tfdnv.villager;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagerTypes {

    public static final DeferredRegister<VillagerType> VILLAGER_TYPES =
            DeferredRegister.create(Registries.f_257019_, "tf_dnv");

    /**
     * TWILIGHT is the only type the callers put in their item maps; its get() works only after the
     * villager-type registry has fired.
     */
    public static final RegistryObject<VillagerType> TWILIGHT = VILLAGER_TYPES.register(
            "twilight",
            () -> new VillagerType("twilight"));

    // The vanilla listing class is not public, so it is located and constructed reflectively.
    public static VillagerTrades.ItemListing createEmeraldsForVillagerTypeItemTrade(
            int count, int maxUses, int xp, Map<VillagerType, Item> villagerTypeItems) {
        // The vanilla constructor throws unless every registered villager type has an item, so
        // each type the map leaves out is given air, the item the callers give TWILIGHT.
        Map<VillagerType, Item> items = new HashMap<>(villagerTypeItems);
        // The input is copied first because callers pass Map.of, which is immutable and would
        // throw on putIfAbsent. putIfAbsent keeps the caller's TWILIGHT entry, so with N
        // registered types the result holds N entries.
        BuiltInRegistries.f_256934_.forEach(type -> items.putIfAbsent(type, Items.f_41852_));
        try {
            // The nested class is matched by simple name and by being an ItemListing, so a nested
            // class with the same name but a different type is skipped.
            for (Class<?> clazz : VillagerTrades.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().equals("EmeraldsForVillagerTypeItem") &&
                        VillagerTrades.ItemListing.class.isAssignableFrom(clazz)) {
                    // The constructor looked up takes (int, int, int, Map), which are filled with
                    // count, maxUses, xp and the completed item map.
                    Constructor<?> ctor = clazz.getDeclaredConstructor(int.class, int.class, int.class, Map.class);
                    ctor.setAccessible(true);
                    return (VillagerTrades.ItemListing) ctor.newInstance(count, maxUses, xp, items);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This is reached only when no nested class matches; in that case no exception is raised
        // and null is returned.
        return null;
    }

    public static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> map) {
        // The Integer keys are copied into a primitive-int open hash map, which is the value type
        // of f_35627_.
        return new Int2ObjectOpenHashMap<>(map);
    }
}
