// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderers: the table of renderer providers
// per entity type, filled by EntityRenderersEvent.RegisterRenderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> pType, EntityRendererProvider<T> pProvider) {
        PROVIDERS.put(pType, pProvider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context pContext) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
        // A provider that throws propagates as is; Minecraft wraps it in an
        // IllegalArgumentException naming the type.
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(pContext)));
        return renderers;
    }
}
