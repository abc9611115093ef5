// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: the mod bus event where mods give their entity types attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends LivingEntity> pType, AttributeSupplier pSupplier) {
        DefaultAttributes.put(pType, pSupplier);
    }
}
