// Stand-in for Minecraft's com.mojang.math.Axis: a rotation axis giving JOML quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = pRadians -> new Quaternionf().rotationX(pRadians);
    Axis YP = pRadians -> new Quaternionf().rotationY(pRadians);

    Quaternionf rotation(float pRadians);

    default Quaternionf m_252977_(float pDegrees) {
        return rotation(pDegrees * ((float)Math.PI / 180F));
    }
}
