// Stand-in for Minecraft 1.20.1's BlockState: a state of a block; only air is air and can be replaced.
package net.minecraft.world.level.block.state;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean m_60795_() {
        return block == Blocks.AIR;
    }

    public boolean m_60629_(BlockPlaceContext context) {
        return m_60795_();
    }
}
