// Stand-in for Minecraft 1.20.1's Level: the block states set in it and the entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * Stores the state with no flags, block updates or neighbour changes, unlike Minecraft's
     * setBlock.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
