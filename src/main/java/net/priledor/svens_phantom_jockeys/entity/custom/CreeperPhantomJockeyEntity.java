/*
 * Implements a flying hostile mob built on SkeletonPhantomJockeyEntity that orbits an anchor point
 * and periodically dives at a player; when a Creeper rides it, a dive that reaches the target ends
 * in an explosion there and the mob calls m_6074_ on itself. Its inner goals and controls
 * coordinate only through three shared fields: the target goal picks a player, the strategy goal
 * moves the anchor and switches attackPhase from CIRCLE to SWOOP on a timer, the circle and sweep
 * goals write moveTargetPoint, and the move control steers toward that point every tick. A
 * synchronized size value drives hitbox scale, an attribute, eye height and particle placement,
 * and is saved to NBT together with the anchor. On spawn, a Creeper is created and mounted before
 * the parent's spawn logic runs.
 */
package net.priledor.svens_phantom_jockeys.entity.custom;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/**
 * Phantom-style flyer whose behaviour is split across the inner goal and control classes below,
 * all reading and writing the outer instance's fields.
 */
public class CreeperPhantomJockeyEntity extends SkeletonPhantomJockeyEntity {
    /**
     * The flap phase advances this many degrees each tick, so one full cycle takes about 48.3
     * ticks; m_8119_ uses it to time the flap sound and particle height.
     */
    public static final float FLAP_DEGREES_PER_TICK = 7.448451f;
    public static final int TICKS_PER_FLAP = Mth.m_14167_(24.166098f);
    /**
     * Synchronized size, registered with 0 in m_8097_; every change reaches m_7350_, which
     * reapplies dimensions and the attribute that depends on size.
     */
    private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(CreeperPhantomJockeyEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Point the move control steers toward; the circle goal and the sweep goal overwrite it, and
     * nothing else does.
     */
    Vec3 moveTargetPoint = Vec3.f_82478_;
    /**
     * Centre of the circling orbit; BlockPos.f_121853_ acts as an unset marker that selectNext
     * replaces with the mob's current block position.
     */
    BlockPos anchorPoint = BlockPos.f_121853_;
    /**
     * Switches the mob between orbiting and diving; the strategy goal sets SWOOP, while the sweep
     * goal and the strategy goal's start set CIRCLE.
     */
    CreeperPhantomJockeyEntity.AttackPhase attackPhase = CreeperPhantomJockeyEntity.AttackPhase.CIRCLE;

    /**
     * The custom move and look controls are assigned after super, so they replace whatever the
     * parent constructor installed.
     */
    public CreeperPhantomJockeyEntity(EntityType<? extends CreeperPhantomJockeyEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
        this.f_21342_ = new CreeperPhantomJockeyEntity.CreeperPhantomEntityMoveControl(this);
        this.f_21365_ = new CreeperPhantomJockeyEntity.CreeperPhantomEntityLookControl(this);
    }

    /**
     * Starts from the FlyingMob builder and overrides seven attributes; the f_22281_ value given
     * here is replaced by 6 plus size whenever size info is reapplied.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return FlyingMob.m_21183_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22277_, 24.0D).m_22268_(Attributes.f_22279_, 0.25f).m_22268_(Attributes.f_22280_, 0.5D).m_22268_(Attributes.f_22285_, 0.10000000149011612D).m_22268_(Attributes.f_22282_, 0.5D).m_22268_(Attributes.f_22281_, 2.0D);
    }

    public boolean m_142039_() {
        // Instances whose m_19879_ values differ get different offsets, so they reach the modulus
        // on different ticks; e.g. offset 21 and TICKS_PER_FLAP 24 make tick 3 match.
        return (this.getUniqueFlapTickOffset() + this.f_19797_) % TICKS_PER_FLAP == 0;
    }

    protected BodyRotationControl m_7560_() {
        return new CreeperPhantomJockeyEntity.CreeperPhantomEntityBodyRotationControl(this);
    }

    /**
     * Priorities 1 to 3 run strategy, sweep and circle; sweep and circle are kept apart by
     * attackPhase, since circle needs no target or CIRCLE and sweep needs a target and SWOOP.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new CreeperPhantomJockeyEntity.CreeperPhantomEntityAttackStrategyGoal());
        this.f_21345_.m_25352_(2, new CreeperPhantomJockeyEntity.CreeperPhantomEntitySweepAttackGoal());
        this.f_21345_.m_25352_(3, new CreeperPhantomJockeyEntity.CreeperPhantomEntityCircleAroundAnchorGoal());
        this.f_21346_.m_25352_(1, new CreeperPhantomJockeyEntity.CreeperPhantomEntityAttackPlayerTargetGoal());
    }

    protected void m_8097_() {
        super.m_8097_();
        // Super runs first so the parent's synchronized entries exist before ID_SIZE is added.
        this.f_19804_.m_135372_(ID_SIZE, 0);
    }

    public void setCreeperPhantomEntitySize(int pCreeperPhantomEntitySize) {
        // The value goes through Mth.m_14045_ with bounds 0 and 64 before being stored, so loaded
        // or spawned sizes share the same limits.
        this.f_19804_.m_135381_(ID_SIZE, Mth.m_14045_(pCreeperPhantomEntitySize, 0, 64));
    }

    /**
     * Called only from m_7350_ when ID_SIZE changes; after m_6210_ it sets the f_22281_ base to 6
     * plus size, e.g. size 0 gives 6 and size 5 gives 11.
     */
    private void updateCreeperPhantomEntitySizeInfo() {
        this.m_6210_();
        this.m_21051_(Attributes.f_22281_).m_22100_(6 + this.getCreeperPhantomEntitySize());
    }

    public int getCreeperPhantomEntitySize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Scales with the current dimensions, e.g. an f_20378_ of 2.0 gives 0.7.
        return pSize.f_20378_ * 0.35F;
    }

    public void m_7350_(EntityDataAccessor<?> pKey) {
        // Only the size key triggers the resize, while super still handles every key, including
        // this one.
        if (ID_SIZE.equals(pKey)) {
            this.updateCreeperPhantomEntitySizeInfo();
        }

        super.m_7350_(pKey);
    }

    public int getUniqueFlapTickOffset() {
        // The offset is three times m_19879_, e.g. 7 gives 21; it keeps the sound timing in
        // m_8119_ consistent with m_142039_.
        return this.m_19879_() * 3;
    }

    protected boolean m_8028_() {
        return true;
    }

    public void m_8119_() {
        super.m_8119_();
        // Sound and particles are produced only in this branch, when the level's f_46443_ flag is
        // set.
        if (this.m_9236_().f_46443_) {
            float f = Mth.m_14089_((this.getUniqueFlapTickOffset() + this.f_19797_) * FLAP_DEGREES_PER_TICK * ((float) Math.PI / 180F) + (float) Math.PI);
            float f1 = Mth.m_14089_((this.getUniqueFlapTickOffset() + this.f_19797_ + 1) * FLAP_DEGREES_PER_TICK * ((float) Math.PI / 180F) + (float) Math.PI);
            // f and f1 sample the same periodic function at this tick and the next; the sound
            // plays only on the tick where the sample falls from positive to zero or below, once
            // per cycle.
            if (f > 0.0F && f1 <= 0.0F) {
                this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12230_, this.m_5720_(), 0.95F + this.f_19796_.m_188501_() * 0.05F, 0.95F + this.f_19796_.m_188501_() * 0.05F, false);
            }

            int size = this.getCreeperPhantomEntitySize();
            // Horizontal offsets grow with size, e.g. 1.3 at size 0 and 3.4 at size 10, and are
            // applied with opposite signs so the two particles sit mirrored on either side.
            float f2 = Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F)) * (1.3F + 0.21F * size);
            float f3 = Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F)) * (1.3F + 0.21F * size);
            // Particle height follows the flap sample f and is scaled by size, e.g. size 0 with f
            // = 1 gives 0.75, and size 5 doubles it.
            float f4 = (0.3F + f * 0.45F) * (size * 0.2F + 1.0F);
            this.m_9236_().m_7106_(ParticleTypes.f_123757_, this.m_20185_() + f2, this.m_20186_() + f4, this.m_20189_() + f3, 0.0D, 0.0D, 0.0D);
            this.m_9236_().m_7106_(ParticleTypes.f_123757_, this.m_20185_() - f2, this.m_20186_() + f4, this.m_20189_() - f3, 0.0D, 0.0D, 0.0D);
        }
    }

    public void m_8107_() {
        // This runs before the parent's m_8107_, so m_20254_(8) already applies when that tick's
        // parent logic runs.
        if (this.m_6084_() && this.m_21527_()) {
            this.m_20254_(8);
        }

        super.m_8107_();
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The anchor is read only when "AX" exists, and AY and AZ are assumed to accompany it as
        // m_7380_ writes all three; otherwise the spawn-time anchor stays.
        if (pCompound.m_128441_("AX")) {
            this.anchorPoint = new BlockPos(pCompound.m_128451_("AX"), pCompound.m_128451_("AY"), pCompound.m_128451_("AZ"));
        }

        // Size always passes through the setter, so stored values outside 0 to 64 are held to
        // those bounds on load.
        this.setCreeperPhantomEntitySize(pCompound.m_128451_("Size"));
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Writes the anchor even when it still holds the unset marker, which round-trips back to
        // the same marker.
        pCompound.m_128405_("AX", this.anchorPoint.m_123341_());
        pCompound.m_128405_("AY", this.anchorPoint.m_123342_());
        pCompound.m_128405_("AZ", this.anchorPoint.m_123343_());
        pCompound.m_128405_("Size", this.getCreeperPhantomEntitySize());
    }

    /**
     * Reports true for every distance.
     */
    public boolean m_6783_(double pDistance) {
        return true;
    }

    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12227_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12231_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12229_;
    }

    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    /**
     * Accepts every entity type.
     */
    public boolean m_6549_(EntityType<?> pType) {
        return true;
    }

    public EntityDimensions m_6972_(Pose pPose) {
        int i = this.getCreeperPhantomEntitySize();
        EntityDimensions entitydimensions = super.m_6972_(pPose);
        // The scale factor is (base + 0.2 × size) / base, e.g. a base of 1.0 and size 5 give 2.0,
        // and size 0 always gives 1.
        float f = (entitydimensions.f_20377_ + 0.2F * i) / entitydimensions.f_20377_;
        return entitydimensions.m_20388_(f);
    }

    public double m_6048_() {
        // Returns m_20192_ directly instead of a separate offset.
        return this.m_20192_();
    }

    /**
     * CIRCLE lets the circle goal run; SWOOP lets the sweep goal run once a target is set.
     */
    enum AttackPhase {
        CIRCLE,
        SWOOP;
    }

    /**
     * Target goal: scans on a throttled timer and picks the highest valid player in range.
     */
    class CreeperPhantomEntityAttackPlayerTargetGoal extends Goal {
        private final TargetingConditions attackTargeting = TargetingConditions.m_148352_().m_26883_(64.0D);
        /**
         * Initial delay before the first scan; later scans wait m_186073_(60).
         */
        private int nextScanTick = m_186073_(20);

        public boolean m_8036_() {
            // Each call while the timer is positive just counts down and declines, so the world
            // query runs only when the timer hits zero.
            if (this.nextScanTick > 0) {
                --this.nextScanTick;
                return false;
            } else {
                this.nextScanTick = m_186073_(60);
                // The search box is the mob's bounds grown 16 horizontally and 64 vertically,
                // limited by the 64 range in attackTargeting.
                List<Player> list = CreeperPhantomJockeyEntity.this.m_9236_().m_45955_(this.attackTargeting, CreeperPhantomJockeyEntity.this, CreeperPhantomJockeyEntity.this.m_20191_().m_82377_(16.0D, 64.0D, 16.0D));
                if (!list.isEmpty()) {
                    // Players are sorted by m_20186_ descending, so the highest one is tried first
                    // and the first that passes m_21040_ becomes the target.
                    list.sort(Comparator.<Entity, Double>comparing(Entity::m_20186_).reversed());

                    for (Player player : list) {
                        if (CreeperPhantomJockeyEntity.this.m_21040_(player, TargetingConditions.f_26872_)) {
                            CreeperPhantomJockeyEntity.this.m_6710_(player);
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        public void m_8037_() {
            LivingEntity livingentity = CreeperPhantomJockeyEntity.this.m_5448_();
            if (livingentity instanceof Player player) {
                // A player whose m_20202_ is this mob loses target status, so a rider is not
                // attacked.
                if (player.m_20202_() == CreeperPhantomJockeyEntity.this) {
                    CreeperPhantomJockeyEntity.this.m_6710_(null);
                }
            }

        }

        public boolean m_8045_() {
            LivingEntity livingentity = CreeperPhantomJockeyEntity.this.m_5448_();
            // The goal continues only while a target exists and still passes m_21040_.
            return livingentity != null ? CreeperPhantomJockeyEntity.this.m_21040_(livingentity, TargetingConditions.f_26872_) : false;
        }
    }

    /**
     * Strategy goal: while a target exists, counts down from circling to diving and positions the
     * anchor above the target.
     */
    class CreeperPhantomEntityAttackStrategyGoal extends Goal {
        private int nextSweepTick;

        public boolean m_8036_() {
            LivingEntity livingentity = CreeperPhantomJockeyEntity.this.m_5448_();
            return livingentity != null ? CreeperPhantomJockeyEntity.this.m_21040_(livingentity, TargetingConditions.f_26872_) : false;
        }

        public void m_8056_() {
            // The first dive waits m_183277_(10), and each start resets the phase to CIRCLE with a
            // fresh anchor.
            this.nextSweepTick = this.m_183277_(10);
            CreeperPhantomJockeyEntity.this.attackPhase = CreeperPhantomJockeyEntity.AttackPhase.CIRCLE;
            // m_8036_ has just confirmed a target, so setAnchorAboveTarget can read m_5448_ here.
            this.setAnchorAboveTarget();
        }

        public void m_8041_() {
            // On stop, the anchor drops to the MOTION_BLOCKING surface of its column and is raised
            // by 10 plus a random amount, so circling resumes above the terrain there.
            CreeperPhantomJockeyEntity.this.anchorPoint = CreeperPhantomJockeyEntity.this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING, CreeperPhantomJockeyEntity.this.anchorPoint).m_6630_(10 + CreeperPhantomJockeyEntity.this.f_19796_.m_188503_(20));
        }

        public void m_8037_() {
            // The countdown runs only in CIRCLE; during SWOOP it pauses until the sweep goal sets
            // CIRCLE again.
            if (CreeperPhantomJockeyEntity.this.attackPhase == CreeperPhantomJockeyEntity.AttackPhase.CIRCLE) {
                --this.nextSweepTick;
                if (this.nextSweepTick <= 0) {
                    CreeperPhantomJockeyEntity.this.attackPhase = CreeperPhantomJockeyEntity.AttackPhase.SWOOP;
                    this.setAnchorAboveTarget();
                    // The next dive delay is (8 + random) × 20 before m_183277_, e.g. a random 2
                    // gives 200.
                    this.nextSweepTick = this.m_183277_((8 + CreeperPhantomJockeyEntity.this.f_19796_.m_188503_(4)) * 20);
                    CreeperPhantomJockeyEntity.this.m_5496_(SoundEvents.f_12232_, 10.0F, 0.95F + CreeperPhantomJockeyEntity.this.f_19796_.m_188501_() * 0.1F);
                }
            }

        }

        /**
         * The anchor is set 20 plus a random amount above the target's block; if that is below
         * m_5736_, Y becomes m_5736_ + 1, e.g. Y 40 with 62 becomes 63.
         */
        private void setAnchorAboveTarget() {
            CreeperPhantomJockeyEntity.this.anchorPoint = CreeperPhantomJockeyEntity.this.m_5448_().m_20183_().m_6630_(20 + CreeperPhantomJockeyEntity.this.f_19796_.m_188503_(20));
            if (CreeperPhantomJockeyEntity.this.anchorPoint.m_123342_() < CreeperPhantomJockeyEntity.this.m_9236_().m_5736_()) {
                CreeperPhantomJockeyEntity.this.anchorPoint = new BlockPos(CreeperPhantomJockeyEntity.this.anchorPoint.m_123341_(), CreeperPhantomJockeyEntity.this.m_9236_().m_5736_() + 1, CreeperPhantomJockeyEntity.this.anchorPoint.m_123343_());
            }

        }
    }

    /**
     * Body rotation control that makes the body follow m_146908_ directly instead of the parent's
     * logic.
     */
    class CreeperPhantomEntityBodyRotationControl extends BodyRotationControl {
        public CreeperPhantomEntityBodyRotationControl(Mob pMob) {
            super(pMob);
        }

        public void m_8121_() {
            // The old f_20883_ is copied into f_20885_ before f_20883_ takes the current m_146908_
            // value.
            CreeperPhantomJockeyEntity.this.f_20885_ = CreeperPhantomJockeyEntity.this.f_20883_;
            CreeperPhantomJockeyEntity.this.f_20883_ = CreeperPhantomJockeyEntity.this.m_146908_();
        }
    }

    /**
     * Circle goal: orbits the anchor by moving moveTargetPoint in 15 degree steps around it.
     */
    class CreeperPhantomEntityCircleAroundAnchorGoal extends CreeperPhantomJockeyEntity.CreeperPhantomEntityMoveTargetGoal {
        /**
         * angle is in radians, distance is the orbit radius, height is added to -4 for the
         * vertical offset, and clockwise is +1 or -1.
         */
        private float angle;
        private float distance;
        private float height;
        private float clockwise;

        CreeperPhantomEntityCircleAroundAnchorGoal() {
            super();
        }

        public boolean m_8036_() {
            // Runs with no target at all, or with a target during CIRCLE.
            return CreeperPhantomJockeyEntity.this.m_5448_() == null || CreeperPhantomJockeyEntity.this.attackPhase == CreeperPhantomJockeyEntity.AttackPhase.CIRCLE;
        }

        public void m_8056_() {
            this.distance = 5.0F + CreeperPhantomJockeyEntity.this.f_19796_.m_188501_() * 10.0F;
            this.height = -4.0F + CreeperPhantomJockeyEntity.this.f_19796_.m_188501_() * 9.0F;
            // Each start picks a new radius, height and direction, then selectNext places the
            // first point.
            this.clockwise = CreeperPhantomJockeyEntity.this.f_19796_.m_188499_() ? 1.0F : -1.0F;
            this.selectNext();
        }

        public void m_8037_() {
            // Each tick, a random draw bounded by m_183277_(350) that comes out zero re-rolls the
            // height.
            if (CreeperPhantomJockeyEntity.this.f_19796_.m_188503_(this.m_183277_(350)) == 0) {
                this.height = -4.0F + CreeperPhantomJockeyEntity.this.f_19796_.m_188501_() * 9.0F;
            }

            // Radius grows by 1 on a random tick; once above 15 it wraps to 5 and the direction
            // reverses, e.g. 15 → 16 → 5.
            if (CreeperPhantomJockeyEntity.this.f_19796_.m_188503_(this.m_183277_(250)) == 0) {
                ++this.distance;
                if (this.distance > 15.0F) {
                    this.distance = 5.0F;
                    this.clockwise = -this.clockwise;
                }
            }

            // A rare random jump to a new angle takes effect at once through selectNext.
            if (CreeperPhantomJockeyEntity.this.f_19796_.m_188503_(this.m_183277_(450)) == 0) {
                this.angle = CreeperPhantomJockeyEntity.this.f_19796_.m_188501_() * 2.0F * (float) Math.PI;
                this.selectNext();
            }

            // When the mob reaches the point, the next one on the orbit is chosen.
            if (this.touchingTarget()) {
                this.selectNext();
            }

            // When descending onto a non-m_46859_ block below, height is forced to at least 1 so
            // the next point lies higher; the next check mirrors this for blocks above.
            if (CreeperPhantomJockeyEntity.this.moveTargetPoint.f_82480_ < CreeperPhantomJockeyEntity.this.m_20186_() && !CreeperPhantomJockeyEntity.this.m_9236_().m_46859_(CreeperPhantomJockeyEntity.this.m_20183_().m_6625_(1))) {
                this.height = Math.max(1.0F, this.height);
                this.selectNext();
            }

            if (CreeperPhantomJockeyEntity.this.moveTargetPoint.f_82480_ > CreeperPhantomJockeyEntity.this.m_20186_() && !CreeperPhantomJockeyEntity.this.m_9236_().m_46859_(CreeperPhantomJockeyEntity.this.m_20183_().m_6630_(1))) {
                this.height = Math.min(-1.0F, this.height);
                this.selectNext();
            }

        }

        private void selectNext() {
            // An anchor still at the unset marker is replaced by the mob's own block position, so
            // orbiting still works when no anchor was ever set.
            if (BlockPos.f_121853_.equals(CreeperPhantomJockeyEntity.this.anchorPoint)) {
                CreeperPhantomJockeyEntity.this.anchorPoint = CreeperPhantomJockeyEntity.this.m_20183_();
            }

            // Each call advances 15 degrees (π/12 radians) in the current direction before the
            // point is computed.
            this.angle += this.clockwise * 15.0F * ((float) Math.PI / 180F);
            // Vertical offset is height - 4, e.g. height 2 puts the point 2 below the anchor.
            CreeperPhantomJockeyEntity.this.moveTargetPoint = Vec3.m_82528_(CreeperPhantomJockeyEntity.this.anchorPoint).m_82520_(this.distance * Mth.m_14089_(this.angle), -4.0F + this.height, this.distance * Mth.m_14031_(this.angle));
        }
    }

    /**
     * Look control whose per-tick method does nothing, leaving all turning to the move control and
     * body rotation control.
     */
    class CreeperPhantomEntityLookControl extends LookControl {
        public CreeperPhantomEntityLookControl(Mob pMob) {
            super(pMob);
        }

        public void m_8128_() {

        }
    }

    /**
     * Move control: steers toward moveTargetPoint every tick, whichever goal set it.
     */
    class CreeperPhantomEntityMoveControl extends MoveControl {
        /**
         * Speed persists between ticks; it is reset to 0.1 on horizontal collision and otherwise
         * eased by the branches below.
         */
        private float speed = 0.1F;

        public CreeperPhantomEntityMoveControl(Mob pMob) {
            super(pMob);
        }

        public void m_8126_() {
            // On f_19862_ the mob turns 180 and drops to the starting speed.
            if (CreeperPhantomJockeyEntity.this.f_19862_) {
                CreeperPhantomJockeyEntity.this.m_146922_(CreeperPhantomJockeyEntity.this.m_146908_() + 180.0F);
                this.speed = 0.1F;
            }

            double d0 = CreeperPhantomJockeyEntity.this.moveTargetPoint.f_82479_ - CreeperPhantomJockeyEntity.this.m_20185_();
            double d1 = CreeperPhantomJockeyEntity.this.moveTargetPoint.f_82480_ - CreeperPhantomJockeyEntity.this.m_20186_();
            double d2 = CreeperPhantomJockeyEntity.this.moveTargetPoint.f_82481_ - CreeperPhantomJockeyEntity.this.m_20189_();
            double d3 = Math.sqrt(d0 * d0 + d2 * d2);
            // Skips steering when the target is almost straight above or below, since d4 divides
            // by d3.
            if (Math.abs(d3) > 1.0E-5F) {
                // Steep targets shrink the horizontal part, e.g. d1 = 7 and d3 = 10 give d4 = 0.51
                // and a horizontal length of 5.1.
                double d4 = 1.0D - Math.abs(d1 * 0.7F) / d3;
                d0 *= d4;
                d2 *= d4;
                d3 = Math.sqrt(d0 * d0 + d2 * d2);
                double d5 = Math.sqrt(d0 * d0 + d2 * d2 + d1 * d1);
                float f = CreeperPhantomJockeyEntity.this.m_146908_();
                float f1 = (float) Mth.m_14136_(d2, d0);
                float f2 = Mth.m_14177_(CreeperPhantomJockeyEntity.this.m_146908_() + 90.0F);
                float f3 = Mth.m_14177_(f1 * (180F / (float) Math.PI));
                // f2 and f3 are heading values offset by 90; the turn is passed to Mth.m_14148_
                // with a step of 4, then shifted back by 90, and f_20883_ is set to match.
                CreeperPhantomJockeyEntity.this.m_146922_(Mth.m_14148_(f2, f3, 4.0F) - 90.0F);
                CreeperPhantomJockeyEntity.this.f_20883_ = CreeperPhantomJockeyEntity.this.m_146908_();
                // Heading changes under 3 count as flying straight and push speed toward 1.8 with
                // a step of 0.005 × (1.8 / speed), e.g. 0.09 at speed 0.1; otherwise speed is
                // pulled toward 0.2 by 0.025.
                if (Mth.m_14145_(f, CreeperPhantomJockeyEntity.this.m_146908_()) < 3.0F) {
                    this.speed = Mth.m_14121_(this.speed, 1.8F, 0.005F * (1.8F / this.speed));
                } else {
                    this.speed = Mth.m_14121_(this.speed, 0.2F, 0.025F);
                }

                // Pitch comes from the vertical offset against the shrunk horizontal distance.
                float f4 = (float) (-(Mth.m_14136_(-d1, d3) * (180F / (float) Math.PI)));
                CreeperPhantomJockeyEntity.this.m_146926_(f4);
                float f5 = CreeperPhantomJockeyEntity.this.m_146908_() + 90.0F;
                // Each velocity component is weighted by that axis's share of the full distance
                // d5, so the axis with the largest gap moves fastest.
                double d6 = this.speed * Mth.m_14089_(f5 * ((float) Math.PI / 180F)) * Math.abs(d0 / d5);
                double d7 = this.speed * Mth.m_14031_(f5 * ((float) Math.PI / 180F)) * Math.abs(d2 / d5);
                double d8 = this.speed * Mth.m_14031_(f4 * ((float) Math.PI / 180F)) * Math.abs(d1 / d5);
                Vec3 vec3 = CreeperPhantomJockeyEntity.this.m_20184_();
                // The new motion is built from the old motion and (d6, d8, d7) with factor 0.2, so
                // the direction changes gradually over several ticks.
                CreeperPhantomJockeyEntity.this.m_20256_(vec3.m_82549_((new Vec3(d6, d8, d7)).m_82546_(vec3).m_82490_(0.2D)));
            }

        }
    }

    /**
     * Shared base for the circle and sweep goals; touchingTarget reports true when m_82531_ to
     * moveTargetPoint is below 1.0.
     */
    abstract class CreeperPhantomEntityMoveTargetGoal extends Goal {
        public CreeperPhantomEntityMoveTargetGoal() {
        }

        protected boolean touchingTarget() {
            return CreeperPhantomJockeyEntity.this.moveTargetPoint.m_82531_(CreeperPhantomJockeyEntity.this.m_20185_(), CreeperPhantomJockeyEntity.this.m_20186_(), CreeperPhantomJockeyEntity.this.m_20189_()) < 1.0D;
        }
    }

    /**
     * Sweep goal: dives at the target during SWOOP and stops when it hits, collides, is hurt,
     * loses the target or finds a cat.
     */
    class CreeperPhantomEntitySweepAttackGoal extends CreeperPhantomJockeyEntity.CreeperPhantomEntityMoveTargetGoal {
        private static final int CAT_SEARCH_TICK_DELAY = 20;
        /**
         * Cached scan result, reused between scans.
         */
        private boolean isScaredOfCat;
        /**
         * The tick after which the next cat scan may run, so the world is searched at most once
         * every CAT_SEARCH_TICK_DELAY ticks.
         */
        private int catSearchTick;

        CreeperPhantomEntitySweepAttackGoal() {
            super();
        }

        public boolean m_8036_() {
            return CreeperPhantomJockeyEntity.this.m_5448_() != null && CreeperPhantomJockeyEntity.this.attackPhase == CreeperPhantomJockeyEntity.AttackPhase.SWOOP;
        }

        public boolean m_8045_() {
            LivingEntity livingentity = CreeperPhantomJockeyEntity.this.m_5448_();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else {
                // A player target for which m_5833_ or m_7500_ is true ends the dive.
                if (livingentity instanceof Player player) {
                    if (livingentity.m_5833_() || player.m_7500_()) {
                        return false;
                    }
                }

                // Rechecks the start condition, so a phase change to CIRCLE in m_8037_ stops the
                // goal on the next check.
                if (!this.m_8036_()) {
                    return false;
                } else {
                    if (CreeperPhantomJockeyEntity.this.f_19797_ > this.catSearchTick) {
                        this.catSearchTick = CreeperPhantomJockeyEntity.this.f_19797_ + CAT_SEARCH_TICK_DELAY;
                        // Cats within 16 of the bounds, filtered by EntitySelector.f_20402_, are
                        // collected; each gets m_28167_, and any hit sets the cached flag.
                        List<Cat> list = CreeperPhantomJockeyEntity.this.m_9236_().m_6443_(Cat.class, CreeperPhantomJockeyEntity.this.m_20191_().m_82400_(16.0D), EntitySelector.f_20402_);

                        for (Cat cat : list) {
                            cat.m_28167_();
                        }

                        this.isScaredOfCat = !list.isEmpty();
                    }

                    return !this.isScaredOfCat;
                }
            }
        }

        public void m_8056_() {
        }

        public void m_8041_() {
            // Stopping clears the target and returns to CIRCLE, so the target goal must find a
            // player again before another dive.
            CreeperPhantomJockeyEntity.this.m_6710_(null);
            CreeperPhantomJockeyEntity.this.attackPhase = CreeperPhantomJockeyEntity.AttackPhase.CIRCLE;
        }

        public void m_8037_() {
            super.m_8037_();
            LivingEntity livingentity = CreeperPhantomJockeyEntity.this.m_5448_();
            if (livingentity != null) {
                // Aims at the target's horizontal position and at m_20227_(0.5), about half its
                // height.
                CreeperPhantomJockeyEntity.this.moveTargetPoint = new Vec3(livingentity.m_20185_(), livingentity.m_20227_(0.5D), livingentity.m_20189_());
                // Contact means the mob's bounds shrunk by 0.1 intersect the target's bounds.
                if (CreeperPhantomJockeyEntity.this.m_20191_().m_82400_(-0.1F).m_82381_(livingentity.m_20191_())) {

                    // Damage and explosion happen only when f_46443_ is false; the phase change
                    // and level event below run either way.
                    if (!CreeperPhantomJockeyEntity.this.m_9236_().f_46443_) {
                        // A creeper rider makes the swoop end in an explosion at the target
                        boolean hasCreeperPassenger = CreeperPhantomJockeyEntity.this.m_20197_().stream().anyMatch(passenger -> passenger instanceof Creeper);
                        if (hasCreeperPassenger) {
                            // Explosion strength 3.0 at the target's m_20186_ position with
                            // ExplosionInteraction.MOB, after which the mob calls m_6074_ on
                            // itself.
                            CreeperPhantomJockeyEntity.this.m_9236_().m_255391_(CreeperPhantomJockeyEntity.this, livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_(), 3.0F, false, Level.ExplosionInteraction.MOB);
                            CreeperPhantomJockeyEntity.this.m_6074_();
                        } else {
                            CreeperPhantomJockeyEntity.this.m_7327_(livingentity);
                        }
                    }

                    // Any contact ends the dive; m_8045_ then fails through m_8036_, so m_8041_
                    // clears the target.
                    CreeperPhantomJockeyEntity.this.attackPhase = CreeperPhantomJockeyEntity.AttackPhase.CIRCLE;
                    if (!CreeperPhantomJockeyEntity.this.m_20067_()) {
                        // Level event 1039 is sent at the mob's position unless m_20067_ is true.
                        CreeperPhantomJockeyEntity.this.m_9236_().m_46796_(1039, CreeperPhantomJockeyEntity.this.m_20183_(), 0);
                    }
                } else if (CreeperPhantomJockeyEntity.this.f_19862_ || CreeperPhantomJockeyEntity.this.f_20916_ > 0) {
                    CreeperPhantomJockeyEntity.this.attackPhase = CreeperPhantomJockeyEntity.AttackPhase.CIRCLE;
                }

            }
        }
    }

    /**
     * Creates a Creeper in the level from m_6018_; a null result just leaves the mob without a
     * rider.
     */
    private void spawnWithCreeper(ServerLevelAccessor level, DifficultyInstance difficulty) {
        Creeper creeper = EntityType.f_20558_.m_20615_(level.m_6018_());
        if (creeper == null) return;

        creeper.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
        creeper.m_21530_();
        // The Creeper takes the mob's position and m_146908_ value, gets m_21530_, and is mounted
        // via m_20329_ before m_7967_ adds it to the level.
        creeper.m_20329_(this);
        level.m_7967_(creeper);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The anchor starts 5 blocks above the spawn position and size starts at 0, before the
        // rider is added and the parent's spawn logic runs.
        this.anchorPoint = this.m_20183_().m_6630_(5);
        this.setCreeperPhantomEntitySize(0);
        this.spawnWithCreeper(pLevel, pDifficulty);
        // This goes to the parent's finalizeSpawnForSubclasses, not to its m_6518_.
        return super.finalizeSpawnForSubclasses(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    protected float m_245547_(Player pPlayer) {
        // Returns 0.25, or 1.0 when isBoosting() is true because of the factor of 4.
        float baseSpeed = 0.25f;
        float speedMultiplier = 1.0f;

        if (isBoosting()) {
            speedMultiplier = 4.0f;
        }

        return baseSpeed * speedMultiplier;
    }
}
