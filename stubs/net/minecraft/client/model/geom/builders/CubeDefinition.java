// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDefinition: one box before baking.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record CubeDefinition(Vector3f origin, Vector3f dimensions, CubeDeformation deformation, int u, int v, boolean mirror) {
    public ModelPart.Cube bake(int pTexWidth, int pTexHeight) {
        // One grow serves all axes; Minecraft's deformation has one per axis.
        float grow = deformation.grow();
        Vector3f from = new Vector3f(origin).sub(grow, grow, grow);
        Vector3f to = new Vector3f(origin).add(dimensions).add(grow, grow, grow);
        return new ModelPart.Cube(from, to, u, v, mirror, pTexWidth, pTexHeight);
    }
}
