/*
 * Supplies the eyes render pass for creeper phantom jockeys drawn with SkeletonPhantomJockeyModel:
 * the parent EyesLayer asks m_5708_ for its render type, and one shared type built from the
 * phantom eyes texture is returned.
 */
package net.priledor.svens_phantom_jockeys.entity.layers;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.priledor.svens_phantom_jockeys.entity.client.SkeletonPhantomJockeyModel;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;

@OnlyIn(Dist.CLIENT)
public class CreeperPhantomJockeyEyesLayer<T extends CreeperPhantomJockeyEntity>
        extends EyesLayer<T, SkeletonPhantomJockeyModel<T>> {

    /**
     * Built once when the class loads and shared by every instance; the path has no namespace, so
     * it resolves to the vanilla texture.
     */
    private static final RenderType PHANTOM_EYES = RenderType.m_110488_(new ResourceLocation("textures/entity/phantom_eyes.png"));

    public CreeperPhantomJockeyEyesLayer(RenderLayerParent<T, SkeletonPhantomJockeyModel<T>> pRenderer) {
        super(pRenderer);
    }

    @Override
    public RenderType m_5708_() {
        return PHANTOM_EYES;
    }

}
