/*
 * Helmet armor item made from the MINER armor material, whose tooltip gains one translated line.
 */
package com.norvilin.tfdnv.item.armor;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MinerHelmet extends ArmorItem {
    public MinerHelmet() {
        super(ModArmorMaterials.MINER, Type.HELMET, new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.tf_dnv.miner_helmet"));
        // The custom line is added before the parent call, so it appears above any lines the
        // parent adds.
        super.m_7373_(itemStack, level, tooltip, flag);
    }
}
