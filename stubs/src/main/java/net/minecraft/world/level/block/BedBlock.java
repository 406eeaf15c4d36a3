// Stand-in for Minecraft 1.20.1's BedBlock: placing it also fills its second half, the next block along the facing.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;

public class BedBlock extends Block {
    public BedBlock(DyeColor color, Properties properties) {
        super(properties);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockPlaceContext context) {
        level.setBlock(pos.m_121945_(context.m_8125_()), defaultBlockState());
    }
}
