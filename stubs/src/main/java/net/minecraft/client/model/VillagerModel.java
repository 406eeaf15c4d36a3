// Stand-in for Minecraft 1.20.1's VillagerModel: a model over a baked root part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;

    public VillagerModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }

    public static MeshDefinition m_171052_() {
        return new MeshDefinition();
    }
}
