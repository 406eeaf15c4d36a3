package com.norvilin.tfdnv.entity.model;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class TwilightTraderModel<T extends Entity> extends VillagerModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("tf_dnv", "twilight_trader"), "main");

    public TwilightTraderModel(ModelPart root) {
        super(root);
    }

    // The villager's mesh stands in for the trader's own model art, which the mod does not have.
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(VillagerModel.m_171052_(), 64, 64);
    }
}
