// Stand-in for Minecraft 1.20.1's BlockPlaceContext: a use that places a block at its position.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, BlockPos pos, Direction face, Direction facing) {
        super(level, pos, face, facing);
    }
}
