// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider: builds a renderer from the
// context that bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context pContext);

    /**
     * Carries only the model set; Minecraft's context also carries font, item renderer and more.
     */
    class Context {
        private final EntityModelSet modelSet;

        public Context(EntityModelSet pModelSet) {
            this.modelSet = pModelSet;
        }

        public ModelPart m_174023_(ModelLayerLocation pLayer) {
            return modelSet.bakeLayer(pLayer);
        }
    }
}
