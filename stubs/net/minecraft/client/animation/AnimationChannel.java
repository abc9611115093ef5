// Stand-in for Minecraft's net.minecraft.client.animation.AnimationChannel: what one bone's keyframes drive.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart pPart, Vector3f pValue);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f pFrom, Vector3f pTo, float pProgress);
    }

    /**
     * Holds one target, adding the value to the part's three angle fields; Minecraft's Targets
     * also has position and scale.
     */
    public static class Targets {
        public static final Target f_232251_ = (pPart, pValue) -> {
            pPart.f_104203_ += pValue.x();
            pPart.f_104204_ += pValue.y();
            pPart.f_104205_ += pValue.z();
        };
    }

    public static class Interpolations {
        public static final Interpolation f_232229_ = (pFrom, pTo, pProgress) -> new Vector3f(pFrom).lerp(pTo, pProgress);
    }
}
