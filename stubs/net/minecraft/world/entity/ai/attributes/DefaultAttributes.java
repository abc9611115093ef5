// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes: the table of each living entity
// type's attributes, which a living entity's constructor reads. The game's own types are in it from the start; a
// mod's types come through EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        AttributeSupplier monster = Mob.m_21183_().m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 3.0D).m_22265_();
        put(EntityType.f_20524_, monster);
        put(EntityType.f_20558_, monster);
        put(EntityType.f_20501_, monster);
        put(EntityType.CAT, Mob.m_21183_().m_22268_(Attributes.f_22276_, 10.0D).m_22265_());
        put(EntityType.PLAYER, Mob.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22265_());
    }

    public static void put(EntityType<? extends LivingEntity> pType, AttributeSupplier pSupplier) {
        SUPPLIERS.put(pType, pSupplier);
    }

    public static AttributeSupplier getSupplier(EntityType<?> pType) {
        AttributeSupplier supplier = SUPPLIERS.get(pType);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for entity type " + pType);
        }
        return supplier;
    }
}
