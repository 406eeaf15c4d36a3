// Stand-in for Minecraft 1.20.1's MultiBufferSource: where a renderer draws to.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
