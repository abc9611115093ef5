// Stand-in for Minecraft's net.minecraft.world.level.Level: a flat world (solid below the ground height, air above,
// plus any blocks set), its entities, time of day, rules and difficulty. Sounds, particles, level events and
// explosions are recorded so that a run can read what happened.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Entities, blocks and rules live in plain collections, and the lists of sounds, particles, level
 * events and explosions only grow.
 */
public class Level {
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<Vec3> explosions = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final DimensionType dimensionType = new DimensionType(true);
    private Difficulty difficulty = Difficulty.NORMAL;
    private long dayTime;
    private int groundY = 64;

    protected Level(boolean pIsClientSide) {
        this(pIsClientSide, RandomSource.create().m_188505_());
    }

    protected Level(boolean pIsClientSide, long pSeed) {
        this.f_46443_ = pIsClientSide;
        this.f_46441_ = RandomSource.create(pSeed);
    }

    public boolean m_5776_() {
        return this.f_46443_;
    }

    public RandomSource m_213780_() {
        return this.f_46441_;
    }

    /** One game tick: time moves on and each entity ticks, its passengers after it. */
    public void tick() {
        this.dayTime++;
        for (Entity entity : List.copyOf(this.entities)) {
            if (!entity.isRemoved() && entity.m_20202_() == null) {
                entity.m_8119_();
                this.tickPassengers(entity);
            }
        }
    }

    private void tickPassengers(Entity pVehicle) {
        for (Entity passenger : pVehicle.m_20197_()) {
            if (!passenger.isRemoved()) {
                passenger.rideTick();
                this.tickPassengers(passenger);
            }
        }
    }

    public boolean m_7967_(Entity pEntity) {
        if (this.entities.contains(pEntity)) {
            return false;
        }
        this.entities.add(pEntity);
        return true;
    }

    public void removeEntity(Entity pEntity) {
        this.entities.remove(pEntity);
    }

    public List<Entity> entities() {
        return List.copyOf(this.entities);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> pClass, AABB pArea, Predicate<? super T> pFilter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (pClass.isInstance(entity) && entity.m_20191_().m_82381_(pArea) && pFilter.test(pClass.cast(entity))) {
                found.add(pClass.cast(entity));
            }
        }
        return found;
    }

    public List<Player> m_45955_(TargetingConditions pConditions, LivingEntity pEntity, AABB pArea) {
        return this.m_6443_(Player.class, pArea, player -> pConditions.test(pEntity, player));
    }

    public void setDayTime(long pDayTime) {
        this.dayTime = pDayTime;
    }

    /** 0 under the noon sun up to 11 at midnight; day 0 starts at sunrise. */
    public int m_7445_() {
        // Unlike the game, rain and thunder never darken the sky: at day time 6000 the cosine term
        // gives 2.5, clamped to 1, so darkness is 0.
        double angle = (this.dayTime % 24000L) / 24000.0D - 0.25D;
        float light = Mth.m_14036_((float) (Math.cos(angle * 2.0D * Math.PI) * 2.0D + 0.5D), 0.0F, 1.0F);
        return (int) ((1.0F - light) * 11.0F);
    }

    public boolean isDay() {
        // Unlike the game, this does not check for a dimension with fixed time.
        return this.m_7445_() < 4;
    }

    public DimensionType m_6042_() {
        return this.dimensionType;
    }

    public GameRules m_46469_() {
        return this.gameRules;
    }

    public void setDifficulty(Difficulty pDifficulty) {
        this.difficulty = pDifficulty;
    }

    public DifficultyInstance m_6436_(BlockPos pPos) {
        // Unlike the game, the position, the day time and the moon phase play no part here.
        return new DifficultyInstance(this.difficulty);
    }

    public int m_5736_() {
        return 63;
    }

    public int getGroundY() {
        return this.groundY;
    }

    public void setBlock(BlockPos pPos, BlockState pState) {
        this.blocks.put(pPos, pState);
    }

    public BlockState m_8055_(BlockPos pPos) {
        return this.blocks.getOrDefault(pPos, pPos.m_123342_() < this.groundY ? BlockState.STONE : BlockState.AIR);
    }

    public FluidState m_6425_(BlockPos pPos) {
        // Unlike the game, every block reports no fluid.
        return FluidState.EMPTY;
    }

    public boolean m_46859_(BlockPos pPos) {
        return this.m_8055_(pPos).isAir();
    }

    /** Open to the sky when no solid block stands anywhere above. */
    public boolean m_45527_(BlockPos pPos) {
        if (pPos.m_123342_() < this.groundY) {
            return false;
        }
        return this.blocks.entrySet().stream().noneMatch(block -> block.getValue().isSolid()
                && block.getKey().m_123341_() == pPos.m_123341_() && block.getKey().m_123343_() == pPos.m_123343_()
                && block.getKey().m_123342_() > pPos.m_123342_());
    }

    /** The block above the highest solid one in the column. */
    public BlockPos m_5452_(Heightmap.Types pType, BlockPos pPos) {
        int top = this.groundY;
        for (Map.Entry<BlockPos, BlockState> block : this.blocks.entrySet()) {
            if (block.getValue().isSolid() && block.getKey().m_123341_() == pPos.m_123341_() && block.getKey().m_123343_() == pPos.m_123343_()) {
                top = Math.max(top, block.getKey().m_123342_() + 1);
            }
        }
        return new BlockPos(pPos.m_123341_(), top, pPos.m_123343_());
    }

    /** How high one stands in this block: 1 in a solid block, 0 on a solid block below, else no floor at all. */
    public double m_45573_(BlockPos pPos) {
        if (this.m_8055_(pPos).isSolid()) {
            return 1.0D;
        }
        return this.m_8055_(pPos.m_6625_(1)).isSolid() ? 0.0D : Double.NEGATIVE_INFINITY;
    }

    /** The top of the highest solid block at or below pY in that column. */
    public double getFloorY(double pX, double pY, double pZ) {
        BlockPos pos = BlockPos.containing(pX, pY, pZ);
        for (int y = pos.m_123342_(); y >= this.groundY; y--) {
            if (this.m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).isSolid()) {
                return y + 1;
            }
        }
        return pos.m_123342_() < this.groundY ? Double.NEGATIVE_INFINITY : this.groundY;
    }

    public boolean noCollision(AABB pBox) {
        // Only blocks are checked; unlike the game, entities and the world border never block the
        // box.
        for (int x = Mth.m_14167_((float) pBox.minX) - 1; x < pBox.maxX; x++) {
            for (int y = Mth.m_14167_((float) pBox.minY) - 1; y < pBox.maxY; y++) {
                for (int z = Mth.m_14167_((float) pBox.minZ) - 1; z < pBox.maxZ; z++) {
                    if (this.m_8055_(new BlockPos(x, y, z)).isSolid() && pBox.m_82381_(new AABB(x, y, z, x + 1, y + 1, z + 1))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void m_6263_(@Nullable Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        // The sound is only recorded, so no one hears it, and its position, volume and pitch are
        // dropped.
        this.sounds.add(pSound);
    }

    public void m_6269_(@Nullable Player pPlayer, Entity pEntity, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        this.sounds.add(pSound);
    }

    public void m_7785_(double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch, boolean pDistanceDelay) {
        this.sounds.add(pSound);
    }

    public void m_7106_(ParticleOptions pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        this.particles.add(pParticle);
    }

    public void m_46796_(int pType, BlockPos pPos, int pData) {
        this.levelEvents.add(pType);
    }

    /** Records the explosion and hurts each living entity within twice the radius, more the nearer it is. */
    public void m_255391_(@Nullable Entity pSource, double pX, double pY, double pZ, float pRadius, boolean pFire, ExplosionInteraction pInteraction) {
        // Unlike the game, no blocks break, nothing is knocked back and cover gives no shelter;
        // the damage falls off linearly, so radius 3 at distance 3 gives (1 - 3/6) * 3 * 4 = 6.
        this.explosions.add(new Vec3(pX, pY, pZ));
        double reach = pRadius * 2.0D;
        for (LivingEntity living : this.m_6443_(LivingEntity.class, new AABB(pX, pY, pZ, pX, pY, pZ).m_82400_(reach), entity -> entity != pSource)) {
            double distance = Math.sqrt(living.position().m_82531_(pX, pY, pZ));
            if (distance < reach) {
                living.hurt(new DamageSource("explosion", pSource), (float) ((1.0D - distance / reach) * pRadius * 4.0D));
            }
        }
    }

    public enum ExplosionInteraction {
        MOB
    }
}
