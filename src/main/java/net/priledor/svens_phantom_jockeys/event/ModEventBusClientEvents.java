/*
 * Client-only mod-bus listeners: one maps each of the three jockey entity types to its renderer
 * constructor, and the other gives both model layer locations a layer definition. The Dist.CLIENT
 * value on the annotation keeps the class from being subscribed on a dedicated server.
 */
package net.priledor.svens_phantom_jockeys.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.entity.client.CreeperPhantomJockeyRenderer;
import net.priledor.svens_phantom_jockeys.entity.client.ModModelLayers;
import net.priledor.svens_phantom_jockeys.entity.client.SkeletonPhantomJockeyModel;
import net.priledor.svens_phantom_jockeys.entity.client.SkeletonPhantomJockeyRenderer;
import net.priledor.svens_phantom_jockeys.entity.client.ZombiePhantomJockeyRenderer;

/**
 * Client-only listeners on the mod bus. All three renderers bake both layers registered here.
 */
@Mod.EventBusSubscriber(modid = "svens_phantom_jockeys", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Constructor references are passed as factories, so no renderer is built inside this
        // handler.
        event.registerEntityRenderer(ModEntities.CREEPER_PHANTOM_JOCKEY.get(), CreeperPhantomJockeyRenderer::new);
        event.registerEntityRenderer(ModEntities.SKELETON_PHANTOM_JOCKEY.get(), SkeletonPhantomJockeyRenderer::new);
        event.registerEntityRenderer(ModEntities.ZOMBIE_PHANTOM_JOCKEY.get(), ZombiePhantomJockeyRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Both layers take the same body layer builder, so the saddle overlay has exactly the
        // body's parts; the render test checks that the saddled pass covers the same eight parts.
        event.registerLayerDefinition(ModModelLayers.SKELETON_PHANTOM_JOCKEY_LAYER, SkeletonPhantomJockeyModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PHANTOM_SADDLED_LAYER, SkeletonPhantomJockeyModel::createBodyLayer);
    }
}
