// Stand-in for Minecraft 1.20.1's StandingAndWallBlockItem: the wall block on a side face, else the standing one.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties,
                                    Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        // Picks by clicked face alone; Minecraft's checks each candidate can survive there.
        return context.getClickedFace().y == 0 ? wallBlock.defaultBlockState() : super.getPlacementState(context);
    }
}
