// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: hands out a buffer per render type
// and records every part drawn, with its render type, the texture bound (read from the class path) and where.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class MultiBufferSource {
    public static final ResourceLocation MISSING = new ResourceLocation("missingno");
    public final List<Draw> draws = new ArrayList<>();

    public VertexConsumer m_6299_(RenderType pRenderType) {
        ResourceLocation texture = pRenderType.texture();
        String path = "assets/" + texture.getNamespace() + "/" + texture.m_135815_();
        boolean found = MultiBufferSource.class.getClassLoader().getResource(path) != null;
        return new VertexConsumer(this, pRenderType, found ? texture : MISSING);
    }

    public record Draw(RenderType renderType, ResourceLocation texture, String part, Vector3f at, int cubes, int light) {
    }
}
