package com.norvilin.tfdnv;

import com.norvilin.tfdnv.block.ModBlocks;
import com.norvilin.tfdnv.entity.ModEntities;
import com.norvilin.tfdnv.item.ModItemGroups;
import com.norvilin.tfdnv.item.ModItems;
import com.norvilin.tfdnv.villager.ModVillagerTypes;
import com.norvilin.tfdnv.villager.ModVillagers;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("tf_dnv")
public class TfDnv {
    /**
     * Every DeferredRegister goes on the mod bus here; Forge then fills them registry by registry,
     * blocks before items, so the suppliers that call ModBlocks.get() find their blocks.
     */
    public TfDnv() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModItemGroups.ITEMS_GROUP.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModVillagers.POI_TYPES.register(modEventBus);
        ModVillagers.VILLAGER_PROFESSIONS.register(modEventBus);
        ModVillagerTypes.VILLAGER_TYPES.register(modEventBus);
    }
}
