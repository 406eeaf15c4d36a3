package com.norvilin.tfdnv.entity;

import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod event bus: a living entity can't be created for a type without attributes,
 * so the twilight trader gets the villager's.
 */
@Mod.EventBusSubscriber(modid = "tf_dnv", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.TWILIGHT_TRADER.get(), Villager.m_35503_().m_22265_());
    }
}
