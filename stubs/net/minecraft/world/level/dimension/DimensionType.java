// Stand-in for Minecraft's net.minecraft.world.level.dimension.DimensionType: a dimension's properties; f_223549_ is
// whether it has sky light.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_223549_) {
}
