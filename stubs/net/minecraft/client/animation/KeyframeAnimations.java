// Stand-in for Minecraft's net.minecraft.client.animation.KeyframeAnimations: keyframe value helpers.
package net.minecraft.client.animation;

import org.joml.Vector3f;

/**
 * Minecraft's class also has animate and more helpers.
 */
public class KeyframeAnimations {
    public static Vector3f m_253186_(float pXDegrees, float pYDegrees, float pZDegrees) {
        return new Vector3f(pXDegrees, pYDegrees, pZDegrees).mul((float)Math.PI / 180F);
    }
}
