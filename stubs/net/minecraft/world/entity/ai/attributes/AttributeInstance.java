// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeInstance: one entity's value of an
// attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double pBaseValue) {
        this.baseValue = pBaseValue;
    }

    public void m_22100_(double pBaseValue) {
        this.baseValue = pBaseValue;
    }

    public double getValue() {
        return this.baseValue;
    }
}
