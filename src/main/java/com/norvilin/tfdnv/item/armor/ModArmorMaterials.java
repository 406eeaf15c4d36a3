package com.norvilin.tfdnv.item.armor;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    // Nothing in the project gives MINER its numbers, so it takes iron's: durability factor 15
    // and defense by type, both in ArmorItem.Type's order (helmet, chestplate, leggings, boots).
    MINER;

    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
    private static final int[] DEFENSE = {2, 6, 5, 2};

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[type.ordinal()] * 15;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return DEFENSE[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return 9;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11677_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(Items.f_42416_);
    }

    @Override
    public String m_6082_() {
        return "tf_dnv:miner";
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
