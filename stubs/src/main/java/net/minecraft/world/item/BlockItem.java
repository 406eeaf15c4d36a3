// Stand-in for Minecraft 1.20.1's BlockItem: the item of a block, placing it where it is used.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /**
     * Always places and succeeds; Minecraft's first checks that the block can go there and may
     * fail.
     */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        BlockState state = getPlacementState(context);
        context.m_43725_().setBlock(context.m_8083_(), state);
        state.getBlock().setPlacedBy(context.m_43725_(), context.m_8083_(), context);
        return InteractionResult.SUCCESS;
    }

    protected BlockState getPlacementState(BlockPlaceContext context) {
        return block.defaultBlockState();
    }
}
