// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer: takes the parts drawn into one render type's
// buffer and records each on the buffer source that handed it out.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {
    private final MultiBufferSource source;
    private final RenderType renderType;
    private final ResourceLocation texture;

    public VertexConsumer(MultiBufferSource pSource, RenderType pRenderType, ResourceLocation pTexture) {
        this.source = pSource;
        this.renderType = pRenderType;
        this.texture = pTexture;
    }

    public void part(String pName, Matrix4f pPose, int pCubes, int pPackedLight) {
        source.draws.add(new MultiBufferSource.Draw(renderType, texture, pName, pPose.transformPosition(new Vector3f()), pCubes, pPackedLight));
    }
}
