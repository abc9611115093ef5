/*
 * Draws a saddle overlay on skeleton jockey entities with a second model supplied by the renderer.
 * Each frame, if the entity's m_6254_ returns true, the layer model goes through the parent model,
 * is posed with the frame's limb, tick and head values, and is rendered into a buffer for the
 * mod's saddle texture; otherwise nothing is drawn.
 */
package net.priledor.svens_phantom_jockeys.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;

@OnlyIn(Dist.CLIENT)
public class PhantomSaddledLayer<T extends SkeletonPhantomJockeyEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation SADDLE_TEXTURE =
            new ResourceLocation("svens_phantom_jockeys", "textures/entity/phantom_saddled.png");
    /**
     * Kept apart from the parent's own model, so the saddle mesh can differ from the body mesh.
     */
    private final M model;

    public PhantomSaddledLayer(RenderLayerParent<T, M> pRenderer, M pModel) {
        super(pRenderer);
        this.model = pModel;
    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity,
                       float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks,
                       float pNetHeadYaw, float pHeadPitch) {
        if (pLivingEntity.m_6254_()) {
            // Order matters: the parent model's m_102624_ receives this model before the two pose
            // calls below, so their values are the last ones applied.
            this.m_117386_().m_102624_(model);
            this.model.m_6839_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTick);
            this.model.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
            VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110458_(SADDLE_TEXTURE));
            // Uses the body's pPackedLight, with OverlayTexture.f_118083_ and four 1.0F factors
            // that are the same for every entity.
            this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
