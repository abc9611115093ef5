// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the sounds that the mod and its host play.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12227_ = of("entity.phantom.ambient");
    public static final SoundEvent f_12228_ = of("entity.phantom.bite");
    public static final SoundEvent f_12229_ = of("entity.phantom.death");
    public static final SoundEvent f_12230_ = of("entity.phantom.flap");
    public static final SoundEvent f_12231_ = of("entity.phantom.hurt");
    public static final SoundEvent f_12232_ = of("entity.phantom.swoop");
    public static final SoundEvent f_12236_ = of("entity.pig.saddle");
    public static final SoundEvent CAT_HISS = of("entity.cat.hiss");

    private static SoundEvent of(String pName) {
        // Builds unregistered events; Minecraft's SoundEvents registers each in the sound event
        // registry.
        return new SoundEvent(new ResourceLocation(pName));
    }
}
