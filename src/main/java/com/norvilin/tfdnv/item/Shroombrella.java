/*
 * Held item that keeps giving its wielder short status effects while it is in either hand. The
 * check runs in the inventory tick, and only when the level's f_46443_ flag is unset.
 */
package com.norvilin.tfdnv.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Shroombrella extends Item {
    public Shroombrella() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Effects are applied through LivingEntity, so any other holder is skipped.
        if (level.f_46443_ || !(entity instanceof LivingEntity living)) return;

        // The comparison is by identity, so only this exact stack in the main or off hand counts,
        // not an equal copy elsewhere in the inventory.
        boolean isHolding = living.m_21205_() == stack || living.m_21206_() == stack;
        // Only active when held
        if (!isHolding) return;

        // Each effect lasts 10 ticks and is renewed on every tick while the item is held, so it
        // ends about 10 ticks after the item leaves the hands. Amplifier 3 means level 4, and the
        // last three flags hide the particles and show the icon.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19591_,
                10, 3, false, false, true));
        living.m_7292_(new MobEffectInstance(MobEffects.f_19603_,
                10, 1, false, false, true));
        // The third effect is applied only while entity.m_20075_() gives a state for which
        // m_60795_() holds.
        if (entity.m_20075_().m_60795_()) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
                    10, 3, false, false, true));
        }
    }
}
