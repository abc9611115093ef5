/*
 * Declares deferred registrations for the three phantom jockey entity types under the mod's
 * namespace. Each type is built by a supplier, so nothing is constructed until the registry event
 * fires. register must be handed the mod event bus during mod construction, before any
 * RegistryObject here is read with get().
 */
package net.priledor.svens_phantom_jockeys.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.ZombiePhantomJockeyEntity;

public class ModEntities {

    /**
     * Every entity type registered through this register gets the svens_phantom_jockeys namespace.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "svens_phantom_jockeys");

    /**
     * All three builders share MonsterCategory MONSTER and the same m_20699_ arguments (0.9f,
     * 0.5f), so editing one alone makes the variants differ; m_20712_ receives the same string as
     * the registry name.
     */
    public static final RegistryObject<EntityType<CreeperPhantomJockeyEntity>> CREEPER_PHANTOM_JOCKEY =
            ENTITY_TYPES.register("creeper_phantom_jockey", () -> EntityType.Builder.m_20704_(CreeperPhantomJockeyEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 0.5f)
                .m_20712_("creeper_phantom_jockey"));

    public static final RegistryObject<EntityType<SkeletonPhantomJockeyEntity>> SKELETON_PHANTOM_JOCKEY =
            ENTITY_TYPES.register("skeleton_phantom_jockey", () -> EntityType.Builder.m_20704_(SkeletonPhantomJockeyEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 0.5f)
                    .m_20712_("skeleton_phantom_jockey"));

    public static final RegistryObject<EntityType<ZombiePhantomJockeyEntity>> ZOMBIE_PHANTOM_JOCKEY =
            ENTITY_TYPES.register("zombie_phantom_jockey", () -> EntityType.Builder.m_20704_(ZombiePhantomJockeyEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 0.5f)
                    .m_20712_("zombie_phantom_jockey"));

    /**
     * Without this call the three RegistryObjects stay empty and the spawn handler's get() calls
     * fail.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
