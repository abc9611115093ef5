// Stand-in for Minecraft's net.minecraft.world.entity.MobType: a living entity's group (undead and so on).
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType();
    public static final MobType f_21641_ = new MobType();
}
