/*
 * Drives the loaded mod's server-side behaviour on a seeded level set to hard difficulty at
 * daytime 18000, with a player at (0.5, 64, 0.5) whose restless statistic is 10,000,000. Spawning
 * is triggered by posting the phantom spawn event directly, and jockeys are placed by a helper
 * that finalizes them as natural spawns; most tests then tick the level until a condition holds.
 * The constructor's setup is the passing baseline that the denial test breaks one condition at a
 * time.
 */
package net.priledor.svens_phantom_jockeys;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server-side jobs of the loaded mod in a stand-in night: spawning, riders, attacks and daylight. */
class WorldJobsTest {
    ServerLevel level = new ServerLevel(7L);
    ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    WorldJobsTest() {
        level.setDifficulty(Difficulty.HARD);
        level.setDayTime(18000L);
        player.setPos(0.5D, 64.0D, 0.5D);
        level.m_7967_(player);
        restless(10_000_000);
    }

    void restless(int pTicks) {
        player.m_8951_().setValue(player, Stats.f_12988_.m_12902_(Stats.f_12992_), pTicks);
    }

    /**
     * Posts one spawn event asking for pPhantoms on the Forge bus and reads back the result the
     * listeners left on it.
     */
    Event.Result post(int pPhantoms) {
        PlayerSpawnPhantomsEvent event = new PlayerSpawnPhantomsEvent(player, pPhantoms);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    List<SkeletonPhantomJockeyEntity> jockeys() {
        return level.entities().stream().filter(e -> e instanceof SkeletonPhantomJockeyEntity).map(e -> (SkeletonPhantomJockeyEntity) e).toList();
    }

    <T extends SkeletonPhantomJockeyEntity> T spawn(RegistryObject<EntityType<T>> pType, double pDy) {
        // Places the jockey six blocks along x from the player and pDy above, finalizes it as a
        // NATURAL spawn with the local difficulty at its block, and only then adds it to the
        // level.
        T jockey = pType.get().m_20615_(level);
        jockey.m_7678_(player.m_20185_() + 6.0D, player.m_20186_() + pDy, player.m_20189_(), 0.0F, 0.0F);
        jockey.m_6518_(level, level.m_6436_(jockey.m_20183_()), MobSpawnType.NATURAL, null, null);
        level.m_7967_(jockey);
        return jockey;
    }

    /**
     * Ticks until pDone holds or pTicks run out, then returns a fresh check, so a condition met on
     * the final tick still counts.
     */
    boolean tickUntil(int pTicks, java.util.function.BooleanSupplier pDone) {
        for (int i = 0; i < pTicks && !pDone.getAsBoolean(); i++) {
            level.tick();
        }
        return pDone.getAsBoolean();
    }

    @Test
    void spawnEventAllowsAndAddsJockeysWithRidersAbovePlayer() {
        // The loop stops at the first post that leaves jockeys in the level, within 20 tries, and
        // every post on the way must be ALLOW.
        for (int i = 0; i < 20 && jockeys().isEmpty(); i++) {
            assertEquals(Event.Result.ALLOW, post(3));
        }
        List<SkeletonPhantomJockeyEntity> jockeys = jockeys();
        assertEquals(2, jockeys.size(), "an event asking for 3 phantoms adds two jockeys");
        for (SkeletonPhantomJockeyEntity jockey : jockeys) {
            double dy = jockey.m_20186_() - player.m_20186_();
            // Each jockey is 15 to 30 blocks above the player and within 15.5 blocks along x. Its
            // rider is in the level, rides it and matches the jockey's type, and a skeleton rider
            // holds the checked item.
            assertTrue(dy >= 15 && dy <= 30 && Math.abs(jockey.m_20185_() - player.m_20185_()) <= 15.5, "spawned at " + jockey.position());
            Entity rider = jockey.m_146895_();
            assertTrue(level.entities().contains(rider));
            assertSame(jockey, rider.m_20202_());
            Class<?> expected = switch (jockey.getType().toString()) {
                case "creeper_phantom_jockey" -> Creeper.class;
                case "zombie_phantom_jockey" -> Zombie.class;
                default -> Skeleton.class;
            };
            assertInstanceOf(expected, rider);
            if (rider instanceof Skeleton skeleton) {
                assertTrue(skeleton.m_21205_().m_150930_(Items.f_42411_));
            }
        }
    }

    @Test
    void spawnEventIsDeniedWhenAVanillaCheckFails() {
        // Each failure changes a fresh WorldJobsTest so that the other conditions stay at their
        // passing setup: the game rule off, daytime 6000, stone three blocks above the player, or
        // a zero statistic.
        List<Consumer<WorldJobsTest>> failures = List.of(
                t -> t.level.m_46469_().getRule(GameRules.f_46155_).set(false),
                t -> t.level.setDayTime(6000L),
                t -> t.level.setBlock(t.player.m_20183_().m_6630_(3), BlockState.STONE),
                t -> t.restless(0));
        for (Consumer<WorldJobsTest> failure : failures) {
            WorldJobsTest world = new WorldJobsTest();
            failure.accept(world);
            // All ten posts must be DENY and add nothing, so no random roll lets a spawn through.
            for (int i = 0; i < 10; i++) {
                assertEquals(Event.Result.DENY, world.post(3));
            }
            assertTrue(world.jockeys().isEmpty());
        }
    }

    @Test
    void jockeyTargetsSwoopsAndBitesSurvivalPlayer() {
        // A skeleton jockey 12 above and 6 to the side must hurt the player within 2000 ticks,
        // record level event 1039 and play the swoop sound.
        spawn(ModEntities.SKELETON_PHANTOM_JOCKEY, 12.0D);
        assertTrue(tickUntil(2000, () -> player.getHealth() < 20.0F), "the player was never bitten");
        assertTrue(level.levelEvents.contains(1039));
        assertTrue(level.sounds.contains(SoundEvents.f_12232_), "swoop sound");
    }

    @Test
    void creativePlayerIsNotTaken() {
        // In creative mode, the zombie jockey keeps no target over 600 ticks and the player stays
        // at 20 health.
        player.setGameMode(net.minecraft.world.level.GameType.CREATIVE);
        SkeletonPhantomJockeyEntity jockey = spawn(ModEntities.ZOMBIE_PHANTOM_JOCKEY, 12.0D);
        tickUntil(600, () -> false);
        assertNull(jockey.m_5448_());
        assertEquals(20.0F, player.getHealth());
    }

    @Test
    void creeperJockeyExplodesAtTargetAndDies() {
        // The creeper jockey's first explosion must lie within 2 blocks of the player's position,
        // and the player must end up hurt.
        CreeperPhantomJockeyEntity jockey = spawn(ModEntities.CREEPER_PHANTOM_JOCKEY, 12.0D);
        assertTrue(tickUntil(2000, () -> !level.explosions.isEmpty()), "no explosion");
        assertTrue(Math.sqrt(level.explosions.get(0).m_82531_(player.m_20185_(), player.m_20186_(), player.m_20189_())) < 2.0D);
        assertFalse(jockey.m_6084_());
        assertTrue(player.getHealth() < 20.0F);
    }

    @Test
    void catNearbyEndsTheSwoopWithAHiss() {
        // A cat two blocks from the player must hiss within 2000 ticks; over 600 further ticks the
        // player takes no damage and event 1039 never occurs.
        var cat = EntityType.CAT.m_20615_(level);
        cat.setPos(2.5D, 64.0D, 0.5D);
        level.m_7967_(cat);
        spawn(ModEntities.SKELETON_PHANTOM_JOCKEY, 12.0D);
        assertTrue(tickUntil(2000, () -> level.sounds.contains(SoundEvents.CAT_HISS)), "the cat never hissed");
        tickUntil(600, () -> false);
        assertEquals(20.0F, player.getHealth());
        assertFalse(level.levelEvents.contains(1039));
    }

    @Test
    void jockeyUnderOpenSkyBurnsByDayOnly() {
        // Added at y 80 at night, the jockey has no fire after a tick, while at daytime 6000 one
        // tick leaves 160 fire ticks. A second jockey under stone at y 90 stays unlit at the same
        // hour.
        SkeletonPhantomJockeyEntity jockey = ModEntities.SKELETON_PHANTOM_JOCKEY.get().m_20615_(level);
        jockey.setPos(0.5D, 80.0D, 0.5D);
        level.m_7967_(jockey);
        level.tick();
        assertEquals(0, jockey.getRemainingFireTicks());
        level.setDayTime(6000L);
        level.tick();
        assertEquals(160, jockey.getRemainingFireTicks());
        level.setBlock(new BlockPos(0, 90, 0), BlockState.STONE);
        SkeletonPhantomJockeyEntity shaded = ModEntities.SKELETON_PHANTOM_JOCKEY.get().m_20615_(level);
        shaded.setPos(0.5D, 80.0D, 0.5D);
        level.m_7967_(shaded);
        level.tick();
        assertEquals(0, shaded.getRemainingFireTicks());
    }
}
