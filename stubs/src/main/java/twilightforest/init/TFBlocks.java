// Stand-in for Twilight Forest's TFBlocks: a plain block, and its block item, for each block tf_dnv names.
package twilightforest.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every block here is a plain Block with default properties and a plain BlockItem, unlike Twilight
 * Forest, which gives blocks such as its logs, leaves and hedge their own classes and settings.
 */
public class TFBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "twilightforest");

    public static final RegistryObject<Block> RED_THREAD = register("red_thread");
    public static final RegistryObject<Block> MAYAPPLE = register("mayapple");
    public static final RegistryObject<Block> HEDGE = register("hedge");
    public static final RegistryObject<Block> HUGE_LILY_PAD = register("huge_lily_pad");
    public static final RegistryObject<Block> MUSHGLOOM = register("mushgloom");
    public static final RegistryObject<Block> HUGE_MUSHGLOOM = register("huge_mushgloom");
    public static final RegistryObject<Block> TWILIGHT_OAK_LOG = register("twilight_oak_log");
    public static final RegistryObject<Block> CANOPY_LOG = register("canopy_log");
    public static final RegistryObject<Block> TWILIGHT_OAK_PLANKS = register("twilight_oak_planks");
    public static final RegistryObject<Block> CANOPY_PLANKS = register("canopy_planks");
    public static final RegistryObject<Block> CANOPY_BOOKSHELF = register("canopy_bookshelf");
    public static final RegistryObject<Block> GIANT_LOG = register("giant_log");
    public static final RegistryObject<Block> THORN_ROSE = register("thorn_rose");
    public static final RegistryObject<Block> THORN_LEAVES = register("thorn_leaves");
    public static final RegistryObject<Block> GIANT_LEAVES = register("giant_leaves");

    private static RegistryObject<Block> register(String name) {
        RegistryObject<Block> block = BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.m_284310_()));
        TFItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }
}
