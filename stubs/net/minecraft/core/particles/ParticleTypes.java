// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the particles that the mod adds.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123757_ = new ParticleOptions("minecraft:mycelium");
    public static final ParticleOptions f_123796_ = new ParticleOptions("minecraft:firework");
}
