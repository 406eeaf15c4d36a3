// Stand-in for Minecraft 1.20.1's UseOnContext: where an item is used, on which face, facing which way.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final BlockPos pos;
    private final Direction face;
    private final Direction facing;

    public UseOnContext(Level level, BlockPos pos, Direction face, Direction facing) {
        this.level = level;
        this.pos = pos;
        this.face = face;
        this.facing = facing;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Direction getClickedFace() {
        return face;
    }

    public Direction m_8125_() {
        return facing;
    }
}
