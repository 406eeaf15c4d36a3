// Stand-in for Minecraft 1.20.1's LayerDefinition: a mesh and its texture size, baked into a part.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private LayerDefinition() {
    }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition();
    }

    public ModelPart bakeRoot() {
        return new ModelPart();
    }
}
