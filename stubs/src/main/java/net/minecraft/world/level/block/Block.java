// Stand-in for Minecraft 1.20.1's Block: a block with one state, and the item made for it.
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        // Each block gets exactly one state here; Minecraft's Block builds its states from the
        // block's state properties, so it can have many.
        stateDefinition = new StateDefinition<>(ImmutableList.of(new BlockState(this)));
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return stateDefinition;
    }

    public BlockState defaultBlockState() {
        return stateDefinition.m_61056_().get(0);
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockPlaceContext context) {
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_);
    }
}
