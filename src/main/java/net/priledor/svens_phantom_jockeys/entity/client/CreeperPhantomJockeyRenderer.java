/*
 * Draws the creeper-riding phantom jockey with the shared skeleton jockey model baked from
 * SKELETON_PHANTOM_JOCKEY_LAYER, so the creeper entity has to be a SkeletonPhantomJockeyEntity
 * subtype to satisfy the model's type bound. The constructor adds an eyes layer and then a saddle
 * layer whose own model is baked from PHANTOM_SADDLED_LAYER. Per frame the base renderer applies
 * the rotation hook before the scaling hook, then draws the model and both layers with that pose.
 */
package net.priledor.svens_phantom_jockeys.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.layers.PhantomSaddledLayer;
import net.priledor.svens_phantom_jockeys.entity.layers.SkeletonPhantomJockeyEyesLayer;

public class CreeperPhantomJockeyRenderer extends MobRenderer<CreeperPhantomJockeyEntity, SkeletonPhantomJockeyModel<CreeperPhantomJockeyEntity>> {
    public CreeperPhantomJockeyRenderer(EntityRendererProvider.Context pContext) {
        // 0.75 is the shadow radius passed to MobRenderer.
        super(pContext, new SkeletonPhantomJockeyModel<>(pContext.m_174023_(ModModelLayers.SKELETON_PHANTOM_JOCKEY_LAYER)), 0.75f);
        this.m_115326_(new SkeletonPhantomJockeyEyesLayer<>(this));
        this.m_115326_(new PhantomSaddledLayer<>(this, new SkeletonPhantomJockeyModel<>(pContext.m_174023_(ModModelLayers.PHANTOM_SADDLED_LAYER))));
    }

    @Override
    public ResourceLocation m_5478_(CreeperPhantomJockeyEntity pEntity) {
        return new ResourceLocation("svens_phantom_jockeys", "textures/entity/creeper_phantom_jockey.png");
    }

    /**
     * The scale grows by 0.15 per size step, so size 2 gives 1.0 + 0.3 = 1.3.
     */
    @Override
    protected void m_7546_(CreeperPhantomJockeyEntity pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        int size = pLivingEntity.getCreeperPhantomEntitySize();
        float scaleFactor = 1.0f + (0.15f * size);
        pPoseStack.m_85841_(scaleFactor, scaleFactor, scaleFactor);
        // The translation follows the scale, so it is scaled as well; at size 2 the 1.3125 lift
        // becomes about 1.706 and the 0.1875 shift becomes about 0.244.
        pPoseStack.m_252880_(0.0F, 1.3125F, 0.1875F);
    }

    /**
     * Super keeps the base yaw handling, and the extra X-axis turn by the entity's X rotation in
     * degrees then tilts the body within that already-yawed frame, so it pitches along its
     * heading.
     */
    @Override
    protected void m_7523_(CreeperPhantomJockeyEntity pEntityLiving, PoseStack pPoseStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
        super.m_7523_(pEntityLiving, pPoseStack, pAgeInTicks, pRotationYaw, pPartialTicks);
        pPoseStack.m_252781_(Axis.f_252529_.m_252977_(pEntityLiving.m_146909_()));
    }

    @Override
    public void m_7392_(CreeperPhantomJockeyEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        pMatrixStack.m_252880_(0.0F, 0.0F, 0.0F);
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
