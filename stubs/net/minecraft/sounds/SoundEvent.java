// Stand-in for Minecraft's net.minecraft.sounds.SoundEvent: a sound, known by its location.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation pLocation) {
        this.location = pLocation;
    }

    @Override
    public String toString() {
        return this.location.toString();
    }
}
