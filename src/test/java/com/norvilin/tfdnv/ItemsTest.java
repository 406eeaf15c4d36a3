/*
 * Tests the mod's items, placements, entity and renderer against the registries that
 * ModLoader.load() fills once for the class. Each test builds its own Level, either a server one
 * (false) or a client one (true), and creates traders through the registered entity type. It then
 * drives an item method directly and checks block states, effects, entities or values derived from
 * ModArmorMaterials and ModToolMaterials.
 */
package com.norvilin.tfdnv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norvilin.tfdnv.block.ModBlocks;
import com.norvilin.tfdnv.entity.ModEntities;
import com.norvilin.tfdnv.entity.TwilightTrader;
import com.norvilin.tfdnv.entity.model.TwilightTraderModel;
import com.norvilin.tfdnv.entity.model.TwilightTraderRenderer;
import com.norvilin.tfdnv.item.ModItems;
import com.norvilin.tfdnv.item.armor.ModArmorMaterials;
import com.norvilin.tfdnv.item.tool.ModToolMaterials;
import com.norvilin.tfdnv.villager.ModVillagerTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * Shared by the placement tests. Each test uses a fresh Level, so nothing placed here carries
     * over between tests.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // @BeforeAll runs once, so every test in this class sees the same loaded registries.
        ModLoader.load();
    }

    /**
     * Goes through the registered type, so the result is a TwilightTrader whose constructor has
     * set the twilight villager type.
     */
    private static TwilightTrader trader(Level level) {
        return ModEntities.TWILIGHT_TRADER.get().create(level);
    }

    private static Block blockAt(Level level, BlockPos pos) {
        return level.m_8055_(pos).getBlock();
    }

    @Test
    void shroombrellaWorksOnlyWhenHeldOnTheServer() {
        ItemStack shroombrella = new ItemStack(ModItems.SHROOMBRELLA.get());
        // The item must not stack, so a trader only ever holds one.
        assertEquals(1, shroombrella.getItem().getMaxStackSize());

        Level server = new Level(false);
        TwilightTrader inAir = trader(server);
        inAir.mainHand = shroombrella;
        // In the air and held in the main hand on a server Level, the item must give two effects
        // for 10 ticks: both non-ambient, without particles and with their icon shown, at
        // amplifiers 3 and 1. It must also give a third effect at amplifier 3.
        shroombrella.getItem().m_6883_(shroombrella, server, inAir, 0, true);
        assertEquals(new MobEffectInstance(MobEffects.f_19591_, 10, 3, false, false, true), inAir.getEffect(MobEffects.f_19591_));
        assertEquals(new MobEffectInstance(MobEffects.f_19603_, 10, 1, false, false, true), inAir.getEffect(MobEffects.f_19603_));
        assertEquals(3, inAir.getEffect(MobEffects.f_19596_).amplifier());

        TwilightTrader onGround = trader(server);
        onGround.offHand = shroombrella;
        // With a block set at the trader's own position and the item in the off hand, the first
        // effect still comes but the third does not.
        server.setBlock(onGround.blockPosition(), ModBlocks.BONSAI.get().defaultBlockState());
        shroombrella.getItem().m_6883_(shroombrella, server, onGround, 0, false);
        assertNotNull(onGround.getEffect(MobEffects.f_19591_));
        assertNull(onGround.getEffect(MobEffects.f_19596_));

        TwilightTrader notHolding = trader(server);
        // Passing slot 3 and false for an entity holding nothing, or running on a client Level,
        // must give no effect at all.
        shroombrella.getItem().m_6883_(shroombrella, server, notHolding, 3, false);
        Level client = new Level(true);
        TwilightTrader onClient = trader(client);
        onClient.mainHand = shroombrella;
        shroombrella.getItem().m_6883_(shroombrella, client, onClient, 0, true);
        assertNull(notHolding.getEffect(MobEffects.f_19591_));
        assertNull(onClient.getEffect(MobEffects.f_19591_));
    }

    @Test
    void mushroomBedNeedsTheNextBlockFree() {
        Level level = new Level(false);
        BlockItem bed = (BlockItem) ModItems.MUSHROOM_BED.get();
        // Facing east, one placement must fill POS and the block east of it with the bed.
        assertEquals(InteractionResult.SUCCESS, bed.m_40576_(new BlockPlaceContext(level, POS, Direction.UP, Direction.EAST)));
        assertEquals(ModBlocks.MUSHROOM_BED.get(), blockAt(level, POS));
        assertEquals(ModBlocks.MUSHROOM_BED.get(), blockAt(level, POS.m_121945_(Direction.EAST)));

        BlockPos blocked = POS.m_121945_(Direction.NORTH);
        level.setBlock(blocked.m_121945_(Direction.NORTH), ModBlocks.WOOD_TABLE.get().defaultBlockState());
        // Here the block two north of POS holds a table, so the bed's second half has no room. The
        // item must answer FAIL, and m_60795_ must still report true for the clicked spot.
        assertEquals(InteractionResult.FAIL, bed.m_40576_(new BlockPlaceContext(level, blocked, Direction.UP, Direction.NORTH)));
        assertEquals(true, level.m_8055_(blocked).m_60795_());
    }

    @Test
    void mushgloomTorchStandsOnAFloorAndHangsOnAWall() {
        Level level = new Level(false);
        BlockItem torch = (BlockItem) ModItems.MUSHGLOOM_TORCH.get();
        // The same item gives the standing torch when the third argument is UP, and gives the wall
        // torch when it is a side face.
        torch.m_40576_(new BlockPlaceContext(level, POS, Direction.UP, Direction.NORTH));
        torch.m_40576_(new BlockPlaceContext(level, POS.m_121945_(Direction.EAST), Direction.EAST, Direction.WEST));
        assertEquals(ModBlocks.MUSHGLOOM_TORCH.get(), blockAt(level, POS));
        assertEquals(ModBlocks.WALL_MUSHGLOOM_TORCH.get(), blockAt(level, POS.m_121945_(Direction.EAST)));
    }

    @Test
    void minerHelmetIsAMinerHelmetWithItsTooltipFirst() {
        ArmorItem helmet = (ArmorItem) ModItems.MINER_HELMET.get();
        assertEquals(ArmorItem.Type.HELMET, helmet.getType());
        // The expected numbers come from MINER: 11 times 15, which is 165, for durability and 2
        // for defense.
        assertEquals(ModArmorMaterials.MINER.m_266425_(ArmorItem.Type.HELMET), helmet.getMaxDamage());
        assertEquals(ModArmorMaterials.MINER.m_7366_(ArmorItem.Type.HELMET), helmet.getDefense());
        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built with null for the level and the flag, and only its first line is
        // checked, so the item may add more lines after it.
        helmet.m_7373_(new ItemStack(helmet), null, tooltip, null);
        assertEquals("Lights the way in dark places", tooltip.get(0).getString());
    }

    @Test
    void mossPickaxeTakesItsNumbersFromMoss() {
        PickaxeItem pickaxe = (PickaxeItem) ModItems.MOSS_PICKAXE.get();
        assertEquals(ModToolMaterials.MOSS.m_6609_(), pickaxe.getMaxDamage());
        assertEquals(ModToolMaterials.MOSS.m_6631_(), pickaxe.getAttackDamage());
        // A Tier has no attack speed, so the expected -2.4 comes from how ModItems builds the
        // pickaxe.
        assertEquals(-2.4f, pickaxe.getAttackSpeed());
    }

    @Test
    void spawnEggSpawnsATwilightTrader() {
        Level level = new Level(false);
        ((ForgeSpawnEggItem) ModItems.TRADER_SPAWN_EGG.get()).useOn(new UseOnContext(level, POS, Direction.UP, Direction.NORTH));
        assertEquals(1, level.getEntities().size());
        TwilightTrader trader = assertInstanceOf(TwilightTrader.class, level.getEntities().get(0));
        assertEquals(ModVillagerTypes.TWILIGHT.get(), trader.getVillagerType());
        assertEquals(POS.m_121945_(Direction.UP), trader.blockPosition());
    }

    @Test
    void rendererScalesTheTraderAndFindsItsTexture() {
        TwilightTraderRenderer renderer = assertInstanceOf(TwilightTraderRenderer.class,
                ModLoader.RENDERERS.get(ModEntities.TWILIGHT_TRADER.get()));
        TwilightTrader trader = trader(new Level(true));
        assertEquals(new ResourceLocation("tf_dnv", "textures/entity/twilight_trader/twilight_trader.png"),
                renderer.m_5478_(trader));
        assertNotNull(assertInstanceOf(TwilightTraderModel.class, renderer.getModel()).root());
        PoseStack pose = new PoseStack();
        // The stub PoseStack starts at scale 1, so a result of 1.5 on each axis means the renderer
        // scaled the pose once by 1.5.
        renderer.m_7392_(trader, 0, 0, pose, null, 0);
        assertArrayEquals(new float[]{1.5f, 1.5f, 1.5f}, pose.scale());
    }
}
