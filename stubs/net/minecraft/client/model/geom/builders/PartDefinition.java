// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.PartDefinition: a named part's boxes, pose and
// children before baking.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeDefinition> pCubes, PartPose pPose) {
        this.cubes = pCubes;
        this.pose = pPose;
    }

    public PartDefinition m_171599_(String pName, CubeListBuilder pCubes, PartPose pPartPose) {
        PartDefinition child = new PartDefinition(List.copyOf(pCubes.cubes), pPartPose);
        // Replacing a child drops its own children here; Minecraft's addOrReplaceChild moves them
        // onto the new child.
        children.put(pName, child);
        return child;
    }

    public ModelPart bake(String pName, int pTexWidth, int pTexHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(name, pTexWidth, pTexHeight)));
        return new ModelPart(pName, cubes.stream().map(cube -> cube.bake(pTexWidth, pTexHeight)).toList(), baked, pose);
    }
}
