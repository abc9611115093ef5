// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: a named way of drawing with one texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110458_(ResourceLocation pLocation) {
        return new RenderType("entity_cutout_no_cull", pLocation);
    }

    public static RenderType m_110488_(ResourceLocation pLocation) {
        return new RenderType("eyes", pLocation);
    }
}
