/*
 * Holds the keys for the model layers, each a namespaced id with layer name "main", that renderers
 * hand to the context's bake call to get a ModelPart tree; baking a key with no layer definition
 * registered under it fails.
 */
package net.priledor.svens_phantom_jockeys.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation CREEPER_PHANTOM_JOCKEY_LAYER = new ModelLayerLocation(new ResourceLocation("svens_phantom_jockeys", "creeper_phantom_jockey_layer"), "main");
    public static final ModelLayerLocation SKELETON_PHANTOM_JOCKEY_LAYER = new ModelLayerLocation(new ResourceLocation("svens_phantom_jockeys", "skeleton_phantom_jockey_layer"), "main");
    public static final ModelLayerLocation ZOMBIE_PHANTOM_JOCKEY_LAYER = new ModelLayerLocation(new ResourceLocation("svens_phantom_jockeys", "zombie_phantom_jockey_layer"), "main");
    public static final ModelLayerLocation PHANTOM_SADDLED_LAYER = new ModelLayerLocation(new ResourceLocation("svens_phantom_jockeys", "phantom_saddled_layer"), "main");
}
