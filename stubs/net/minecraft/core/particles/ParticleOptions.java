// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions: a kind of particle, known by its name.
package net.minecraft.core.particles;

public class ParticleOptions {
    private final String name;

    public ParticleOptions(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
