// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet: the table of registered layer
// definitions; baking a layer builds a fresh part tree, and a layer never registered fails.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();

    public ModelPart bakeLayer(ModelLayerLocation pLocation) {
        LayerDefinition definition = LAYERS.get(pLocation);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + pLocation);
        }
        return definition.bakeRoot();
    }
}
