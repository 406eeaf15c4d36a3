// Stand-in for Twilight Forest's TFItems: a plain item for each item tf_dnv names.
package twilightforest.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every item here is a plain Item with default properties, unlike Twilight Forest, which gives its
 * charms, scepters, helmet, axe and food their own classes and settings such as durability and
 * food values.
 */
public class TFItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "twilightforest");

    public static final RegistryObject<Item> CHARM_OF_LIFE_1 = register("charm_of_life_1");
    public static final RegistryObject<Item> CHARM_OF_LIFE_2 = register("charm_of_life_2");
    public static final RegistryObject<Item> CHARM_OF_KEEPING_1 = register("charm_of_keeping_1");
    public static final RegistryObject<Item> CHARM_OF_KEEPING_2 = register("charm_of_keeping_2");
    public static final RegistryObject<Item> TRANSFORMATION_POWDER = register("transformation_powder");
    public static final RegistryObject<Item> MAGIC_MAP = register("magic_map");
    public static final RegistryObject<Item> LIFEDRAIN_SCEPTER = register("lifedrain_scepter");
    public static final RegistryObject<Item> TWILIGHT_SCEPTER = register("twilight_scepter");
    public static final RegistryObject<Item> ZOMBIE_SCEPTER = register("zombie_scepter");
    public static final RegistryObject<Item> ORE_MAGNET = register("ore_magnet");
    public static final RegistryObject<Item> MAGIC_PAINTING = register("magic_painting");
    public static final RegistryObject<Item> TORCHBERRIES = register("torchberries");
    public static final RegistryObject<Item> MAZE_WAFER = register("maze_wafer");
    public static final RegistryObject<Item> MOONWORM_QUEEN = register("moonworm_queen");
    public static final RegistryObject<Item> STEELEAF_INGOT = register("steeleaf_ingot");
    public static final RegistryObject<Item> STEELEAF_HELMET = register("steeleaf_helmet");
    public static final RegistryObject<Item> HOLLOW_TWILIGHT_OAK_LOG = register("hollow_twilight_oak_log");
    public static final RegistryObject<Item> HOLLOW_CANOPY_LOG = register("hollow_canopy_log");
    public static final RegistryObject<Item> DIAMOND_MINOTAUR_AXE = register("diamond_minotaur_axe");
    public static final RegistryObject<Item> PEACOCK_FEATHER_FAN = register("peacock_feather_fan");

    private static RegistryObject<Item> register(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
