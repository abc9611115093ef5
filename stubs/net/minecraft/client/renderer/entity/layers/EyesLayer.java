// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.EyesLayer: draws the parent model again, fully
// lit, with the layer's own render type.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public static final int FULL_BRIGHT = 0xF000F0;

    public EyesLayer(RenderLayerParent<T, M> pRenderer) {
        super(pRenderer);
    }

    public abstract RenderType m_5708_();

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // The packed light here is FULL_BRIGHT, whereas Minecraft's EyesLayer passes 15728640,
        // which has a different block-light part.
        m_117386_().m_7695_(pPoseStack, pBuffer.m_6299_(m_5708_()), FULL_BRIGHT, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
