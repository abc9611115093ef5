// Stand-in for Minecraft's net.minecraft.world.entity.animal.Cat: a cat, which hisses at phantoms.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Cat extends Mob {
    public Cat(EntityType<? extends Cat> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public void m_28167_() {
        this.m_5496_(SoundEvents.CAT_HISS, 1.0F, 1.0F);
    }
}
