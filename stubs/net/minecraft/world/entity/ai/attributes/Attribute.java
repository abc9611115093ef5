// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: a named attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String name;

    public Attribute(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
