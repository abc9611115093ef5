// Stand-in for Minecraft's net.minecraft.world.entity.Saddleable: an entity that takes a saddle.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundSource;

public interface Saddleable {
    boolean m_6741_();

    void m_5853_(@Nullable SoundSource pSource);

    boolean m_6254_();
}
