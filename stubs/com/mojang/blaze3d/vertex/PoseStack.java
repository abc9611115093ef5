// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack: a stack of JOML pose matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Matrix4f());
    }

    public void m_252880_(float pX, float pY, float pZ) {
        poses.peek().translate(pX, pY, pZ);
    }

    public void m_85841_(float pX, float pY, float pZ) {
        poses.peek().scale(pX, pY, pZ);
    }

    public void m_252781_(Quaternionf pQuaternion) {
        poses.peek().rotate(pQuaternion);
    }

    public void pushPose() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void popPose() {
        poses.pop();
    }

    /**
     * Returns the bare matrix here; Minecraft returns a PoseStack.Pose holding pose and normal
     * matrices.
     */
    public Matrix4f last() {
        return poses.peek();
    }
}
