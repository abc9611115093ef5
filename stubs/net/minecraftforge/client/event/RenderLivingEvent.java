// Stand-in for Forge's net.minecraftforge.client.event.RenderLivingEvent: posted on the Forge bus around drawing a
// living entity; cancelling Pre skips the draw.
package net.minecraftforge.client.event;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the entity and its renderer, unlike Forge's event, which also carries the partial
 * tick, pose stack, buffers and packed light.
 */
public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
    private final T entity;
    private final LivingEntityRenderer<T, M> renderer;

    protected RenderLivingEvent(T pEntity, LivingEntityRenderer<T, M> pRenderer) {
        this.entity = pEntity;
        this.renderer = pRenderer;
    }

    public T getEntity() {
        return entity;
    }

    public LivingEntityRenderer<T, M> getRenderer() {
        return renderer;
    }

    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Pre(T pEntity, LivingEntityRenderer<T, M> pRenderer) {
            super(pEntity, pRenderer);
        }
    }

    public static class Post<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Post(T pEntity, LivingEntityRenderer<T, M> pRenderer) {
            super(pEntity, pRenderer);
        }
    }
}
