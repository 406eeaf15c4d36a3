/*
 * Gives the single tool tier MOSS fixed numbers, each returned as a constant by its method, for
 * items such as the moss pickaxe to read.
 */
package com.norvilin.tfdnv.item.tool;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModToolMaterials implements Tier {
    // Nothing in the project gives MOSS its numbers, so it takes iron's.
    MOSS;

    @Override
    public int m_6609_() {
        // ItemsTest checks the moss pickaxe's maximum damage against this value.
        return 250;
    }

    @Override
    public float m_6624_() {
        return 6.0f;
    }

    @Override
    public float m_6631_() {
        return 2.0f;
    }

    @Override
    public int m_6604_() {
        return 2;
    }

    @Override
    public int m_6601_() {
        return 14;
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(Items.f_42416_);
    }
}
