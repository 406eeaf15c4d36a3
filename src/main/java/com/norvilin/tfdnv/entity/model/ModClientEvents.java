package com.norvilin.tfdnv.entity.model;

import com.norvilin.tfdnv.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only, on the mod event bus: the layer must be registered for TwilightTraderRenderer to
 * bake its model from it.
 */
@Mod.EventBusSubscriber(modid = "tf_dnv", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(TwilightTraderModel.LAYER_LOCATION, TwilightTraderModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.TWILIGHT_TRADER.get(), TwilightTraderRenderer::new);
    }
}
