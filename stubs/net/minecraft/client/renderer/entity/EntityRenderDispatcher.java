// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderDispatcher: builds the registered
// renderers with their context and draws an entity with its type's renderer; a vanilla mob gets a plain
// living-entity renderer with an empty model.
package net.minecraft.client.renderer.entity;

import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class EntityRenderDispatcher {
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet());
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(context);

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T pEntity) {
        // Any type without a registered provider gets a plain renderer with an empty model, cached
        // per type; Minecraft's dispatcher has no such fallback.
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(pEntity.getType(), pType -> plain(context));
    }

    public <T extends Entity> void render(T pEntity, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Draws with no camera offset, shadow, fire or hitbox, which Minecraft's render adds.
        getRenderer(pEntity).m_7392_(pEntity, pEntity.m_146908_(), pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    private static EntityRenderer<LivingEntity> plain(EntityRendererProvider.Context pContext) {
        EntityModel<LivingEntity> empty = new EntityModel<>() {
            @Override
            public void m_6973_(LivingEntity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
            }

            @Override
            public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
            }
        };
        return new LivingEntityRenderer<>(pContext, empty, 0.5F) {
            @Override
            public ResourceLocation m_5478_(LivingEntity pEntity) {
                return new ResourceLocation("textures/entity/" + pEntity.getClass().getSimpleName().toLowerCase(Locale.ROOT) + ".png");
            }
        };
    }
}
