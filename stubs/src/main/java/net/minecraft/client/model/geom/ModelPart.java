// Stand-in for Minecraft 1.20.1's ModelPart: a part baked from a layer definition.
package net.minecraft.client.model.geom;

public class ModelPart {
}
