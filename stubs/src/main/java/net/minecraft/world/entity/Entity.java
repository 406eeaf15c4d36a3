// Stand-in for Minecraft 1.20.1's Entity: a thing at a position in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Entity {
    private final Level level;
    private BlockPos position = new BlockPos(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public BlockPos blockPosition() {
        return position;
    }

    public void setPos(BlockPos position) {
        this.position = position;
    }

    public BlockState m_20075_() {
        return level.m_8055_(position);
    }
}
