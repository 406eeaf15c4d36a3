/*
 * Registers the mod's fifteen blocks in the tf_dnv block register, which TfDnv puts on the mod
 * bus. Twelve go through registerBlock, which also adds a BlockItem of the same name to
 * ModItems.ITEMS. The two torches and the bed are registered on their own. Static fields
 * initialise in text order, so each RegistryObject exists once the class loads, but its block
 * exists only after Forge fills the block registry.
 */
package com.norvilin.tfdnv.block;

import com.norvilin.tfdnv.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Declared first because every field below uses it while initialising, and static fields
     * initialise in text order.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tf_dnv");

    /**
     * All twelve registerBlock entries build the same plain Block with the same properties, so
     * only their registry ids tell them apart.
     */
    public static final RegistryObject<Block> ALCHEMY_TABLE = registerBlock("alchemy_table");
    public static final RegistryObject<Block> LUMBER_TABLE = registerBlock("lumber_table");
    public static final RegistryObject<Block> BUTCHER_TABLE = registerBlock("butcher_table");
    public static final RegistryObject<Block> MYCOLOGIST_TABLE = registerBlock("mycologist_table");
    public static final RegistryObject<Block> COMPOSTER = registerBlock("composter");
    /**
     * The torch pair and the bed get no plain BlockItem: ModItems registers their items.
     */
    public static final RegistryObject<Block> MUSHGLOOM_TORCH = BLOCKS.register("mushgloom_torch",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WALL_MUSHGLOOM_TORCH = BLOCKS.register("wall_mushgloom_torch",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SHROOM_LANTERN = registerBlock("shroom_lantern");
    // A vanilla bed, so it spans the placed block and the next one along the player's facing.
    public static final RegistryObject<Block> MUSHROOM_BED = BLOCKS.register("mushroom_bed",
            () -> new BedBlock(DyeColor.BROWN, BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> WOOD_TABLE = registerBlock("wood_table");
    public static final RegistryObject<Block> WOOD_CHAIR = registerBlock("wood_chair");
    public static final RegistryObject<Block> STEELEAF_LANTERN = registerBlock("steeleaf_lantern");
    public static final RegistryObject<Block> BONSAI = registerBlock("bonsai");
    public static final RegistryObject<Block> FLOWER = registerBlock("flower");
    public static final RegistryObject<Block> LEATHER_COUCH = registerBlock("leather_couch");

    // Registers a plain block and, under the same name, its BlockItem.
    private static RegistryObject<Block> registerBlock(String name) {
        RegistryObject<Block> block = BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.m_284310_()));
        // block.get() stays inside the supplier so that it runs only when the item registry fills,
        // after blocks. Called here at class load, it would find the block not yet registered.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }
}
