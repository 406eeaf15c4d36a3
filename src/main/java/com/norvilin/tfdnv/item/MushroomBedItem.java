/*
 * Block item for the mushroom bed that refuses placement unless a second position next to the
 * target, in the context's direction, also accepts this placement.
 */
package com.norvilin.tfdnv.item;

import com.norvilin.tfdnv.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class MushroomBedItem extends BlockItem {
    public MushroomBedItem() {
        super(ModBlocks.MUSHROOM_BED.get(), new Item.Properties());
    }

    @Override
    public @NotNull InteractionResult m_40576_(BlockPlaceContext context) {
        Level level = context.m_43725_();
        Direction dir = context.m_8125_();
        BlockPos pos = context.m_8083_();
        // The second cell is pos moved by m_121945_ along dir, and dir is taken from the context's
        // m_8125_.
        BlockPos secondPos = pos.m_121945_(dir);
        // When the state at the second cell fails m_60629_ for this context, FAIL is returned
        // before the parent runs, so no block is placed and the stack is left untouched.
        if (!level.m_8055_(secondPos).m_60629_(context)) return InteractionResult.FAIL;
        return super.m_40576_(context);
    }
}
