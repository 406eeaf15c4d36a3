package com.norvilin.tfdnv.entity;

import com.norvilin.tfdnv.villager.ModVillagerTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

public class TwilightTrader extends Villager {
    /**
     * A vanilla villager of the twilight type, the type that the professions' type-keyed listings
     * name.
     */
    public TwilightTrader(EntityType<? extends Villager> type, Level level) {
        super(type, level, ModVillagerTypes.TWILIGHT.get());
    }
}
