// Stand-in for Minecraft's net.minecraft.world.entity.EntitySelector: entity filters.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    public static final Predicate<Entity> f_20402_ = pEntity -> pEntity.m_6084_() && pEntity instanceof LivingEntity;
}
