// Stand-in for Minecraft 1.20.1's Villager: a living entity of a villager type.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Villager extends LivingEntity {
    private final VillagerType villagerType;

    public Villager(EntityType<? extends Villager> type, Level level, VillagerType villagerType) {
        super(type, level);
        this.villagerType = villagerType;
    }

    /**
     * Returns an empty builder here; Minecraft's adds movement speed and follow range.
     */
    public static AttributeSupplier.Builder m_35503_() {
        return new AttributeSupplier.Builder();
    }

    public VillagerType getVillagerType() {
        return villagerType;
    }
}
