// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.LayerDefinition: a mesh with its texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int texWidth;
    private final int texHeight;

    private LayerDefinition(MeshDefinition pMesh, int pTexWidth, int pTexHeight) {
        this.mesh = pMesh;
        this.texWidth = pTexWidth;
        this.texHeight = pTexHeight;
    }

    public static LayerDefinition m_171565_(MeshDefinition pMesh, int pTexWidth, int pTexHeight) {
        return new LayerDefinition(pMesh, pTexWidth, pTexHeight);
    }

    /**
     * Names the root part root for the recorded draws; Minecraft's parts carry no name.
     */
    public ModelPart bakeRoot() {
        return mesh.m_171576_().bake("root", texWidth, texHeight);
    }
}
