/*
 * Draws the twilight trader mob with its model and one fixed texture, applying a 1.5 factor to the
 * pose before the standard mob rendering runs. The model is baked from
 * TwilightTraderModel.LAYER_LOCATION when the renderer is built.
 */
package com.norvilin.tfdnv.entity.model;

import com.norvilin.tfdnv.entity.TwilightTrader;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class TwilightTraderRenderer extends MobRenderer<TwilightTrader, TwilightTraderModel<TwilightTrader>> {
    public TwilightTraderRenderer(EntityRendererProvider.Context pContext) {
        // The last argument is the shadow radius MobRenderer uses for this mob.
        super(pContext, new TwilightTraderModel<>(pContext.m_174023_(TwilightTraderModel.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull TwilightTrader pEntity) {
        // The entity argument is never read, so every trader gets this same texture.
        return new ResourceLocation("tf_dnv", "textures/entity/twilight_trader/twilight_trader.png");
    }

    @Override
    public void m_7392_(TwilightTrader pEntity, float pEntityYaw, float pPartialTicks, @NotNull PoseStack pPoseStack,
                       @NotNull MultiBufferSource pBuffer, int pPackedLight) {
        // This runs before the parent call, so the body and everything else the parent draws on
        // this pose stack use the 1.5 factor on all three axes.
        pPoseStack.m_85841_(1.5f, 1.5f, 1.5f);

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
