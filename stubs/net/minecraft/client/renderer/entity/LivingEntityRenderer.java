// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingEntityRenderer: posts RenderLivingEvent.Pre,
// turns and scales the pose, poses and draws the model with the entity's texture, then its layers, then posts Post.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context pContext, M pModel, float pShadowRadius) {
        super(pContext);
        this.model = pModel;
        this.shadowRadius = pShadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> pLayer) {
        return layers.add(pLayer);
    }

    @Override
    public M getModel() {
        return model;
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(pEntity, this))) {
            return;
        }
        pPoseStack.pushPose();
        model.attackTime = 0.0F;
        model.riding = pEntity.m_20202_() != null;
        model.young = pEntity.m_6162_();
        float bodyYaw = pEntity.f_20884_ + pPartialTicks * Mth.m_14177_(pEntity.f_20883_ - pEntity.f_20884_);
        float headYaw = pEntity.f_20886_ + pPartialTicks * Mth.m_14177_(pEntity.f_20885_ - pEntity.f_20886_);
        float ageInTicks = pEntity.f_19797_ + pPartialTicks;
        m_7523_(pEntity, pPoseStack, ageInTicks, bodyYaw, pPartialTicks);
        // Model space points y down, 16 units a block.
        pPoseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        m_7546_(pEntity, pPoseStack, pPartialTicks);
        pPoseStack.m_252880_(0.0F, -1.5F, 0.0F);
        // Limb swing and amount are always 0 here, where Minecraft passes the entity's walk
        // animation, so limbs stay still.
        model.m_6839_(pEntity, 0.0F, 0.0F, pPartialTicks);
        model.m_6973_(pEntity, 0.0F, 0.0F, ageInTicks, headYaw - bodyYaw, pEntity.m_146909_());
        // A fixed overlay is passed here; Minecraft picks it per entity from hurt and death state,
        // and skips the model for invisible mobs.
        model.m_7695_(pPoseStack, pBuffer.m_6299_(model.renderType(m_5478_(pEntity))), pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(pPoseStack, pBuffer, pPackedLight, pEntity, 0.0F, 0.0F, pPartialTicks, ageInTicks, headYaw - bodyYaw, pEntity.m_146909_());
        }
        pPoseStack.popPose();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(pEntity, this));
    }

    protected void m_7523_(T pEntity, PoseStack pPoseStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks) {
        // Only the body yaw turns the pose; Minecraft's matching method also tilts dying, sleeping
        // or upside-down mobs.
        pPoseStack.m_252781_(Axis.YP.m_252977_(180.0F - pRotationYaw));
    }

    protected void m_7546_(T pEntity, PoseStack pPoseStack, float pPartialTickTime) {
    }
}
