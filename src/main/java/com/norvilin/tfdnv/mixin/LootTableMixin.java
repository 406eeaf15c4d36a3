/*
 * Adds trader tokens to chest loot. After LootTable.getRandomItems returns, the injected handler
 * checks which table was rolled and, on a 30% roll, appends one stack of tokens to the result
 * list. Only tables in the twilightforest or tf_dnv namespaces whose path starts with "chests/"
 * qualify, except "chests/useless".
 */
package com.norvilin.tfdnv.mixin;

import com.norvilin.tfdnv.item.ModItems;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LootTable.class)
public abstract class LootTableMixin {
    @Inject(method = "getRandomItems(Lnet/minecraft/world/level/storage/loot/LootContext;)Lit/unimi/dsi/fastutil/objects/ObjectArrayList;",
            at = @At("RETURN"), cancellable = true)
    private void getRandomItems(LootContext context, CallbackInfoReturnable<List<ItemStack>> cir) {
        var lootTableId = context.getQueriedLootTableId();
        // Tables queried without an id are skipped, and so are tables whose path is not of the
        // form chests/x, such as entities/x.
        if (lootTableId == null || (!lootTableId.m_135827_().equals("twilightforest") && !lootTableId.m_135827_().equals("tf_dnv")) ||
                !lootTableId.m_135815_().startsWith("chests/") || lootTableId.m_135815_().equals("chests/useless")) return;

        var chance = 0.3f;
        // The draw from the context's random source must be below 0.3 for tokens to be added; for
        // example 0.25 adds tokens, while 0.3 or more returns with the list unchanged.
        if (context.m_230907_().m_188501_() >= chance) return;

        // The returned list is modified in place, keeping its original type
        var generated = cir.getReturnValue();

        // This is one plus m_188503_(3), so a draw of 0 gives 1 token and a draw of 2 gives 3.
        var amount = 1 + context.m_230907_().m_188503_(3);
        generated.add(new ItemStack(ModItems.TRADER_TOKEN.get(), amount));

        cir.setReturnValue(generated);
    }
}
