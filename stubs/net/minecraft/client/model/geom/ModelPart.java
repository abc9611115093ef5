// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: a baked part with its cubes, pose and children;
// drawing one moves to its pivot, turns by its angles and hands its cubes to the buffer, then draws the children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    public final String name;
    public final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    public float x;
    public float y;
    public float z;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public ModelPart(String pName, List<Cube> pCubes, Map<String, ModelPart> pChildren, PartPose pPose) {
        this.name = pName;
        this.cubes = pCubes;
        this.children = pChildren;
        this.x = pPose.x();
        this.y = pPose.y();
        this.z = pPose.z();
        this.f_104203_ = pPose.xRot();
        this.f_104204_ = pPose.yRot();
        this.f_104205_ = pPose.zRot();
    }

    public ModelPart m_171324_(String pName) {
        ModelPart child = children.get(pName);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + pName);
        }
        return child;
    }

    /**
     * Unlike Minecraft, which skips a part whose visible flag is off and emits each cube's
     * vertices, this records one draw per part with its cube count and pivot position.
     */
    public void m_104306_(PoseStack pPoseStack, VertexConsumer pVertexConsumer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        pPoseStack.pushPose();
        Matrix4f pose = pPoseStack.last();
        pose.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        pose.rotate(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        if (!cubes.isEmpty()) {
            pVertexConsumer.part(name, pose, cubes.size(), pPackedLight);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(pPoseStack, pVertexConsumer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
        }
        pPoseStack.popPose();
    }

    public record Cube(Vector3f from, Vector3f to, float u, float v, boolean mirror, float texWidth, float texHeight) {
    }
}
