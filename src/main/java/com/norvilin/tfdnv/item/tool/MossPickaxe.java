/*
 * Pickaxe built on the MOSS tool tier, with no extra attack damage.
 */
package com.norvilin.tfdnv.item.tool;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;

public class MossPickaxe extends PickaxeItem {

    public MossPickaxe() {
        // Tier, attackDamageBonus, attackSpeed, properties
        super(ModToolMaterials.MOSS, 0, -2.4f, new Item.Properties());
    }
}
