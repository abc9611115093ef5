// Stand-in for Forge's net.minecraftforge.client.event.EntityRenderersEvent: the client's mod-bus events that fill
// the layer and renderer tables; each starts its table afresh, so a new load replaces the last one's entries.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public RegisterLayerDefinitions() {
            EntityModelSet.LAYERS.clear();
        }

        public void registerLayerDefinition(ModelLayerLocation pLayerLocation, Supplier<LayerDefinition> pSupplier) {
            EntityModelSet.LAYERS.put(pLayerLocation, pSupplier.get());
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public RegisterRenderers() {
            EntityRenderers.PROVIDERS.clear();
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> pEntityType, EntityRendererProvider<T> pProvider) {
            EntityRenderers.register(pEntityType, pProvider);
        }
    }
}
