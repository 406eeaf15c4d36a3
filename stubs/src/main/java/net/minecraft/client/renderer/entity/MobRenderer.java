// Stand-in for Minecraft 1.20.1's MobRenderer: a model, and the texture it reads to render.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    private final M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    /**
     * Draws nothing, unlike Minecraft, which renders the model; here it only reads the texture
     * file from the classpath and throws when it is absent.
     */
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        ResourceLocation texture = m_5478_(entity);
        String path = "/assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        try (InputStream in = MobRenderer.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing texture " + texture);
            in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
