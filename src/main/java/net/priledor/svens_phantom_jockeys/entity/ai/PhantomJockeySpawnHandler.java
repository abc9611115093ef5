/*
 * Takes over the phantom spawn decision for each PlayerSpawnPhantomsEvent and may add phantom
 * jockeys on top of the phantoms. onPhantomSpawn repeats the natural spawn checks in
 * shouldSpawnPhantomForPlayer; if they fail it denies the event, otherwise it allows it and, with
 * probability SPAWN_CHANCE, places one jockey, plus a second when at least three phantoms are
 * requested. Placement runs spawnPhantomJockey, then findValidSpawnPosition, then
 * isValidSpawnPosition, and every roll draws from the level's shared RandomSource.
 * shouldSpawnJockeys and getTwoRandomVariants give a difficulty-scaled chance and two distinct
 * variants.
 */
package net.priledor.svens_phantom_jockeys.entity.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;

@Mod.EventBusSubscriber(modid = "svens_phantom_jockeys", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PhantomJockeySpawnHandler {

    /**
     * Probability per allowed event that jockeys appear; shouldSpawnJockeys also uses it as the
     * base it scales.
     */
    private static final float SPAWN_CHANCE = 0.5f;

    @SubscribeEvent
    public static void onPhantomSpawn(PlayerSpawnPhantomsEvent event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();

        // When f_46443_ is set, the method returns without setting a result; the ServerLevel and
        // ServerPlayer casts below assume only server levels get past here.
        if (level.f_46443_) return;

        ServerLevel serverLevel = (ServerLevel) level;
        RandomSource random = serverLevel.f_46441_;
        DifficultyInstance difficulty = serverLevel.m_6436_(player.m_20183_());

        // native Checks übernehmen
        if (!shouldSpawnPhantomForPlayer(serverLevel, (ServerPlayer) player, random, difficulty)) {
            // A denied event spawns no phantoms, and the early return also skips jockeys.
            event.setResult(Event.Result.DENY); // kein Spawn, identisch mit nature
            return;
        }

        // Erlaube den normalen Spawn
        event.setResult(Event.Result.ALLOW);

        // Chance auf Jockey-Spawn (halbe Chance)
        if (random.m_188501_() < SPAWN_CHANCE) {
            // Spawne mindestens einen Jockey
            EntityType<? extends SkeletonPhantomJockeyEntity> variant1 = getRandomVariant(random);
            // The jockey comes in addition to the allowed phantoms; a false result from a failed
            // placement is ignored and not retried.
            spawnPhantomJockey(serverLevel, player, variant1, random, difficulty);

            // Spawne optional einen zweiten Jockey
            int minPhantomsForSecondJockey = 3;
            // Example: a request for 3 or more phantoms adds a second jockey, so within the 50%
            // branch up to two jockeys appear; a request for 2 gives only one.
            int requestedPhantoms = event.getPhantomsToSpawn();

            if (minPhantomsForSecondJockey <= requestedPhantoms) {
                EntityType<? extends SkeletonPhantomJockeyEntity> variant2 = getRandomVariant(random);
                spawnPhantomJockey(serverLevel, player, variant2, random, difficulty);
            }
        }

    }

    /**
     * The checks run in order: the GameRules.f_46155_ rule, then m_7445_ below 5 together with the
     * dimension flag, then the player's height against m_5736_ plus m_45527_, then a difficulty
     * roll scaled by up to 3, and last the stat roll. Any failing step returns false.
     */
    @SuppressWarnings("deprecation")
    private static boolean shouldSpawnPhantomForPlayer(ServerLevel level, ServerPlayer player, RandomSource random, DifficultyInstance difficulty) {
        if (!level.m_46469_().m_46207_(GameRules.f_46155_)) {
            return false;
        } else if (level.m_7445_() < 5 && level.m_6042_().f_223549_()) {
            return false;
        } else {
            BlockPos blockpos = player.m_20183_();
            if (blockpos.m_123342_() >= level.m_5736_() && level.m_45527_(blockpos)) {
                if (!difficulty.m_19049_(random.m_188501_() * 3.0F)) {
                    return false;
                } else {
                    ServerStatsCounter serverstatscounter = player.m_8951_();
                    // The stat value goes through Mth.m_14045_ with bounds 1 and Integer.MAX_VALUE
                    // before it is used as the argument of m_188503_.
                    int timeSinceRest = Mth.m_14045_(serverstatscounter.m_13015_(Stats.f_12988_.m_12902_(Stats.f_12992_)), 1, Integer.MAX_VALUE);
                    // A spawn needs the roll from m_188503_ on timeSinceRest to reach 72000.
                    return random.m_188503_(timeSinceRest) >= 72000;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * The list is rebuilt in the fixed order zombie, skeleton, creeper on each call, and one index
     * is drawn from its size of 3; the bounded type means every variant must extend
     * SkeletonPhantomJockeyEntity.
     */
    private static EntityType<? extends SkeletonPhantomJockeyEntity> getRandomVariant(RandomSource random) {
        List<EntityType<? extends SkeletonPhantomJockeyEntity>> allVariants = new ArrayList<>();
        allVariants.add(ModEntities.ZOMBIE_PHANTOM_JOCKEY.get());
        allVariants.add(ModEntities.SKELETON_PHANTOM_JOCKEY.get());
        allVariants.add(ModEntities.CREEPER_PHANTOM_JOCKEY.get());
        return allVariants.get(random.m_188503_(allVariants.size()));
    }

    private static boolean shouldSpawnJockeys(RandomSource random, DifficultyInstance difficulty) {
        // Example: if m_19057_ returns 1.0, the chance is 0.5 × 1.3 = 0.65; at 0 it stays 0.5.
        float chance = SPAWN_CHANCE * (1.0F + difficulty.m_19057_() * 0.3F);
        return random.m_188501_() < chance;
    }

    /**
     * Shuffling a fresh list with a java.util.Random seeded from m_188505_ and keeping the first
     * two entries gives two different variants; the returned subList is a view of that local list.
     */
    private static List<EntityType<? extends SkeletonPhantomJockeyEntity>> getTwoRandomVariants(RandomSource random) {
        List<EntityType<? extends SkeletonPhantomJockeyEntity>> allVariants = new ArrayList<>();
        allVariants.add(ModEntities.ZOMBIE_PHANTOM_JOCKEY.get());
        allVariants.add(ModEntities.SKELETON_PHANTOM_JOCKEY.get());
        allVariants.add(ModEntities.CREEPER_PHANTOM_JOCKEY.get());

        Collections.shuffle(allVariants, new Random(random.m_188505_()));
        return allVariants.subList(0, 2);
    }

    /**
     * Returns true only when a position is found, the entity is created, and m_7967_ accepts it
     * into the level.
     */
    private static boolean spawnPhantomJockey(ServerLevel level, Player player,
                                              EntityType<? extends SkeletonPhantomJockeyEntity> variant,
                                              RandomSource random, DifficultyInstance difficulty) {

        BlockPos playerPos = player.m_20183_();
        BlockPos spawnPos = findValidSpawnPosition(level, playerPos, random, variant);

        if (spawnPos != null) {
            SkeletonPhantomJockeyEntity entity = variant.m_20615_(level);
            if (entity != null) {
                // The +0.5 centres the mob on the block in x and z; the angle argument is a random
                // value up to 360, and the last argument is 0.
                entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                        random.m_188501_() * 360.0f, 0.0f);

                // m_6518_ runs with MobSpawnType.NATURAL and null extra data before the entity is
                // added to the level.
                entity.m_6518_(level, difficulty, MobSpawnType.NATURAL, null, null);
                return level.m_7967_(entity);
            }
        }
        return false;
    }

    /**
     * Up to 8 random candidates are tried; null is returned when all fail, and the caller then
     * spawns nothing.
     */
    private static BlockPos findValidSpawnPosition(ServerLevel level, BlockPos playerPos, RandomSource random,
                                                   EntityType<?> variant) {
        // Versuche 8-mal, einen gültigen Spawn-Ort zu finden
        for (int attempt = 0; attempt < 8; ++attempt) {
            int xOffset = -15 + random.m_188503_(15 * 2 + 1);    // -15 bis +15
            int zOffset = -15 + random.m_188503_(15 * 2 + 1);    // -15 bis +15
            // Example: for a player at y 64, candidates lie between y 79 and 94, within 15 blocks
            // horizontally.
            int yOffset = 15 + random.m_188503_(15 + 1);         // +15 bis +30 über dem Spieler

            BlockPos spawnPos = playerPos.m_7918_(xOffset, yOffset, zOffset);

            if (isValidSpawnPosition(level, spawnPos, variant)) {
                return spawnPos;
            }
        }
        return null;
    }

    private static boolean isValidSpawnPosition(ServerLevel level, BlockPos pos, EntityType<?> variant) {
        // The same m_5736_ height floor used for the player check also rejects candidates here.
        if (pos.m_123342_() < level.m_5736_()) return false;

        BlockState blockState = level.m_8055_(pos);
        FluidState fluidState = level.m_6425_(pos);
        // The candidate's block and fluid state go to NaturalSpawner.m_47056_ together with the
        // variant's entity type.
        return NaturalSpawner.m_47056_(level, pos, blockState, fluidState, variant);
    }
}
