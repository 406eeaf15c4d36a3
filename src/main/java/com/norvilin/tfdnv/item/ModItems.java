/*
 * Declares the mod's items in a Forge deferred register under the tf_dnv namespace, and each
 * supplier builds its item only when the register fires. Block items read ModBlocks entries inside
 * their suppliers. The spawn egg is handed the entity RegistryObject as a supplier, so the entity
 * type is looked up later rather than while items are being registered.
 */
package com.norvilin.tfdnv.item;

import com.norvilin.tfdnv.block.ModBlocks;
import com.norvilin.tfdnv.entity.ModEntities;
import com.norvilin.tfdnv.item.armor.MinerHelmet;
import com.norvilin.tfdnv.item.tool.MossPickaxe;

import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tf_dnv");

    /**
     * Plain item with default properties; ModItemGroups lists it and LootTableMixin adds it to
     * chest loot.
     */
    public static RegistryObject<Item> TRADER_TOKEN = ITEMS.register("trader_token",
            () -> new Item(new Item.Properties()));
    /**
     * One item places either the standing or the wall torch block, and Direction.DOWN is the
     * attachment face passed to StandingAndWallBlockItem.
     */
    public static RegistryObject<Item> MUSHGLOOM_TORCH = ITEMS.register("mushgloom_torch",
            () -> new StandingAndWallBlockItem(ModBlocks.MUSHGLOOM_TORCH.get(),
                    ModBlocks.WALL_MUSHGLOOM_TORCH.get(), new Item.Properties(), Direction.DOWN));
    public static RegistryObject<Item> SHROOMBRELLA = ITEMS.register("shroombrella",
            Shroombrella::new);
    public static RegistryObject<Item> MUSHROOM_BED = ITEMS.register("mushroom_bed",
            MushroomBedItem::new);

    public static RegistryObject<Item> MINER_HELMET = ITEMS.register("miner_helmet",
            MinerHelmet::new);

    public static RegistryObject<Item> MOSS_PICKAXE = ITEMS.register("moss_pickaxe",
            MossPickaxe::new);

    /**
     * The two hex values are the egg's two colours, and the entity type is read through the
     * RegistryObject only when needed.
     */
    public static RegistryObject<Item> TRADER_SPAWN_EGG = ITEMS.register("twilight_trader_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.TWILIGHT_TRADER, 0x544A46, 0x47312A,
                    new Item.Properties()));
}
