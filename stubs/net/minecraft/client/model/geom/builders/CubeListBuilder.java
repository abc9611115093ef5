// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder: collects boxes with the
// texture offset and mirror flag in force when each is added.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class CubeListBuilder {
    final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int pXTexOffs, int pYTexOffs) {
        this.xTexOffs = pXTexOffs;
        this.yTexOffs = pYTexOffs;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean pMirror) {
        this.mirror = pMirror;
        return this;
    }

    public CubeListBuilder m_171488_(float pOriginX, float pOriginY, float pOriginZ, float pDimensionX, float pDimensionY, float pDimensionZ, CubeDeformation pCubeDeformation) {
        cubes.add(new CubeDefinition(new Vector3f(pOriginX, pOriginY, pOriginZ), new Vector3f(pDimensionX, pDimensionY, pDimensionZ), pCubeDeformation, xTexOffs, yTexOffs, mirror));
        return this;
    }
}
