/*
 * Checks what a client-side mod load registers: the mod's entity and item registry paths, the
 * health each jockey type gets from its registered attributes, and the effect of the Forge-bus
 * phantom spawn listener. The registry comparison keys on namespace, so entries from vanilla and
 * from other mods are ignored.
 */
package net.priledor.svens_phantom_jockeys;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import org.junit.jupiter.api.Test;

class LoaderTest {
    @Test
    void clientLoadRegistersTheModAndItsSubscribers() {
        ModLoader.load(Dist.CLIENT);

        // Set equality means that an extra or a missing mod entry in either registry fails the
        // test.
        assertEquals(Set.of("creeper_phantom_jockey", "skeleton_phantom_jockey", "zombie_phantom_jockey"),
                pathsInMod(ForgeRegistries.ENTITY_TYPES));
        assertEquals(Set.of("clock_on_a_stick", "creeper_phantom_jockey_spawn_egg", "skeleton_phantom_jockey_spawn_egg",
                "zombie_phantom_jockey_spawn_egg"), pathsInMod(ForgeRegistries.ITEMS));

        // Attributes come from the mod-bus subscriber's EntityAttributeCreationEvent handler.
        ServerLevel level = new ServerLevel();
        // The skeleton jockey gets 10 health and the creeper jockey 20; the zombie jockey is only
        // built, to show that its type can be created.
        assertEquals(10.0F, ModEntities.SKELETON_PHANTOM_JOCKEY.get().m_20615_(level).getMaxHealth());
        assertEquals(20.0F, ModEntities.CREEPER_PHANTOM_JOCKEY.get().m_20615_(level).getMaxHealth());
        ModEntities.ZOMBIE_PHANTOM_JOCKEY.get().m_20615_(level);

        // The Forge-bus subscriber denies the spawn when insomnia is off.
        level.m_46469_().getRule(GameRules.f_46155_).set(false);
        // A single post is enough; the result is read from the same event object after the bus has
        // handled it.
        PlayerSpawnPhantomsEvent event = new PlayerSpawnPhantomsEvent(new ServerPlayer(level), 1);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(Event.Result.DENY, event.getResult());
    }

    /**
     * Maps each registry value back to its key, keeps only keys in the mod's namespace, and
     * collects their paths.
     */
    private static Set<String> pathsInMod(IForgeRegistry<?> pRegistry) {
        return pRegistry.getValues().stream().map(value -> key(pRegistry, value))
                .filter(id -> id.getNamespace().equals("svens_phantom_jockeys"))
                .map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    /**
     * An unchecked cast lets the wildcard registry be asked for the key of a value typed as
     * Object.
     */
    @SuppressWarnings("unchecked")
    private static <V> ResourceLocation key(IForgeRegistry<V> pRegistry, Object pValue) {
        return pRegistry.getKey((V) pValue);
    }
}
