/*
 * Holds the deferred registers for POI types and villager professions under the tf_dnv namespace,
 * and declares five POI types, each built from a mod block. Other classes, such as LumberVillager
 * and MycologistVillager, register professions into VILLAGER_PROFESSIONS, and their job-site
 * predicates compare against these POI entries.
 */
package com.norvilin.tfdnv.villager;

import com.norvilin.tfdnv.block.ModBlocks;

import java.util.Set;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    /**
     * register only queues suppliers; each PoiType is built when the POI registry fires, and its
     * ModBlocks...get() call needs that block entry to exist by then.
     */
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "tf_dnv");

    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "tf_dnv");

    /**
     * Set.copyOf takes every state that m_49965_().m_61056_() returns for the block, so the POI
     * matches the block whatever its property values. The values 1 and 1 are the PoiType ticket
     * count and valid range, which lets one villager hold each block.
     */
    public static final RegistryObject<PoiType> BUTCHER_TABLE_POI =
            POI_TYPES.register("butcher_table_poi",
                    () -> new PoiType(
                            Set.copyOf(ModBlocks.BUTCHER_TABLE.get().m_49965_().m_61056_()),
                            1, 1
                    ));

    public static final RegistryObject<PoiType> ALCHEMY_TABLE_POI =
            POI_TYPES.register("alchemy_table_poi",
                    () -> new PoiType(
                            Set.copyOf(ModBlocks.ALCHEMY_TABLE.get().m_49965_().m_61056_()),
                            1, 1
                    ));

    /**
     * Both LumberVillager predicates compare against this entry.
     */
    public static final RegistryObject<PoiType> LUMBER_TABLE_POI =
            POI_TYPES.register("lumber_table_poi",
                    () -> new PoiType(
                            Set.copyOf(ModBlocks.LUMBER_TABLE.get().m_49965_().m_61056_()),
                            1, 1
                    ));

    /**
     * Both MycologistVillager predicates compare against this entry.
     */
    public static final RegistryObject<PoiType> MYCOLOGIST_TABLE_POI =
            POI_TYPES.register("mycologist_table_poi",
                    () -> new PoiType(
                            Set.copyOf(ModBlocks.MYCOLOGIST_TABLE.get().m_49965_().m_61056_()),
                            1, 1
                    ));

    public static final RegistryObject<PoiType> COMPOSTER_POI =
            POI_TYPES.register("composter_poi",
                    () -> new PoiType(
                            Set.copyOf(ModBlocks.COMPOSTER.get().m_49965_().m_61056_()),
                            1, 1
                    ));
}
