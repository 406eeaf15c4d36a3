// Stand-in for Minecraft 1.20.1's Blocks: air, what a level holds where nothing is set.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
}
