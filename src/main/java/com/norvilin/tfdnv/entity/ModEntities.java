/*
 * Registers the twilight trader entity type under tf_dnv, built from TwilightTrader's constructor
 * in the MISC category. ModEntityEvents gives it attributes and ModClientEvents gives it a
 * renderer.
 */
package com.norvilin.tfdnv.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Filled only after TfDnv puts it on the mod bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tf_dnv");

    // 0.6 by 1.95 is a villager's size.
    public static final RegistryObject<EntityType<TwilightTrader>> TWILIGHT_TRADER =
            ENTITY_TYPES.register("twilight_trader",
                    () -> EntityType.Builder.m_20704_(TwilightTrader::new, MobCategory.MISC)
                            .m_20699_(0.6f, 1.95f).m_20712_("twilight_trader"));
}
