/*
 * Registers attribute sets for the three phantom jockey entity types when the mod bus fires
 * EntityAttributeCreationEvent. Each entity class builds its own set through createAttributes, and
 * m_22265_ finishes that builder before it is stored under the resolved entity type.
 */
package net.priledor.svens_phantom_jockeys.event;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.ZombiePhantomJockeyEntity;

@Mod.EventBusSubscriber(modid = "svens_phantom_jockeys", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // get() resolves the RegistryObject, so this handler relies on the entity types being
        // registered before the event fires.
        event.put(ModEntities.CREEPER_PHANTOM_JOCKEY.get(), CreeperPhantomJockeyEntity.createAttributes().m_22265_());
        event.put(ModEntities.SKELETON_PHANTOM_JOCKEY.get(), SkeletonPhantomJockeyEntity.createAttributes().m_22265_());
        event.put(ModEntities.ZOMBIE_PHANTOM_JOCKEY.get(), ZombiePhantomJockeyEntity.createAttributes().m_22265_());
    }
}
