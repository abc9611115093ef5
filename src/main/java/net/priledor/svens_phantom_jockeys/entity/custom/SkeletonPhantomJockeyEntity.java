/*
 * Implements a flying mob that circles an anchor block, periodically dives at a player it has
 * picked, and can instead be ridden and steered by a player. The inner goals and controls share
 * three entity fields. The strategy goal switches attackPhase between CIRCLE and SWOOP and places
 * anchorPoint above the target. The circle and sweep goals turn these into moveTargetPoint, and
 * the custom move control flies toward that point. Size, the steering flag and boost state live in
 * synched data and, with the anchor, round-trip through NBT. Spawn finalization also creates an
 * armed, sometimes armored skeleton rider.
 */
package net.priledor.svens_phantom_jockeys.entity.custom;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.priledor.svens_phantom_jockeys.item.ModItems;

public class SkeletonPhantomJockeyEntity extends FlyingMob implements PlayerRideable, ItemSteerable, Saddleable {
    /**
     * Phase step of the wave computed in m_8119_: the offset tick count is multiplied by this,
     * converted to radians and shifted by pi before Mth.m_14089_ is applied.
     */
    public static final float FLAP_DEGREES_PER_TICK = 7.448451F;
    /**
     * m_142039_ is true only when the offset tick count is a multiple of this value, so the flap
     * timing repeats on this period.
     */
    public static final int TICKS_PER_FLAP = Mth.m_14167_(24.166098F);
    /**
     * Synched size, stored through setSkeletonPhantomEntitySize with bounds 0 and 64; a change
     * reaches m_7350_, which refreshes dimensions and the Attributes.f_22281_ base value.
     */
    private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(SkeletonPhantomJockeyEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Point the move control steers toward. selectNext in the circle goal rewrites it when it
     * picks a waypoint, and the sweep goal sets it to the target's middle on every tick of a dive.
     */
    Vec3 moveTargetPoint = Vec3.f_82478_;
    /**
     * Centre of the circling path. selectNext treats BlockPos.f_121853_ as unset and replaces it
     * with the current position; the strategy goal moves it above the target, and it is saved as
     * AX/AY/AZ.
     */
    BlockPos anchorPoint = BlockPos.f_121853_;
    /**
     * The strategy goal moves this from CIRCLE to SWOOP on a timer. The sweep goal runs only in
     * SWOOP and sets it back to CIRCLE after a hit, a collision or f_20916_ above zero.
     */
    AttackPhase attackPhase = AttackPhase.CIRCLE;

    private int useItemTime = 0;

    /**
     * This accessor and DATA_BOOST_TIME are handed to steering, which reads and writes them
     * itself; DATA_BOOSTING is separate, set by triggerBoost and cleared by updateBoostState.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(SkeletonPhantomJockeyEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(SkeletonPhantomJockeyEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_BOOSTING = SynchedEntityData.m_135353_(SkeletonPhantomJockeyEntity.class, EntityDataSerializers.f_135035_);

    private int boostCooldown = 0;

    /**
     * Works on the synched values in f_19804_ through the two accessors above; m_6254_, m_5853_,
     * NBT load and save, and m_274498_ all delegate to it.
     */
    private final ItemBasedSteering steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_SADDLE_ID);

    /**
     * The goals only choose moveTargetPoint; the replacement move control does the flying, and the
     * replacement look control is empty, so nothing else turns the body.
     */
    public SkeletonPhantomJockeyEntity(EntityType<? extends SkeletonPhantomJockeyEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
        this.f_21342_ = new SkeletonPhantomEntityMoveControl(this);
        this.f_21365_ = new SkeletonPhantomEntityLookControl(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Seven base values on top of FlyingMob.m_21183_. The Attributes.f_22281_ value of 2.0 is
        // overwritten with 6 plus size whenever m_7350_ sees ID_SIZE change.
        return FlyingMob.m_21183_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22277_, 64).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22280_, 0.5D).m_22268_(Attributes.f_22285_, 0.10000000149011612D).m_22268_(Attributes.f_22282_, 0.5D).m_22268_(Attributes.f_22281_, 2.0D);
    }

    @Override
    public boolean m_142039_() {
        // Example: entity id 7 gives offset 21, so the result is true on ticks where 21 plus
        // f_19797_ divides evenly by TICKS_PER_FLAP.
        return (getUniqueFlapTickOffset() + this.f_19797_) % TICKS_PER_FLAP == 0;
    }

    @Override
    protected BodyRotationControl m_7560_() {
        return new SkeletonPhantomEntityBodyRotationControl(this);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take priority. The strategy, sweep and circle goals share the phase and
        // anchor fields, and the goal in the second selector supplies the target they all read
        // through m_5448_.
        f_21345_.m_25352_(1, new SkeletonPhantomEntityAttackStrategyGoal());
        f_21345_.m_25352_(2, new SkeletonPhantomEntitySweepAttackGoal());
        f_21345_.m_25352_(3, new SkeletonPhantomEntityCircleAroundAnchorGoal());
        f_21346_.m_25352_(1, new SkeletonPhantomEntityAttackPlayerTargetGoal());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // All four synched values get defaults here; every getter and setter in this class relies
        // on them being defined before use.
        f_19804_.m_135372_(ID_SIZE, 0);
        f_19804_.m_135372_(DATA_SADDLE_ID, false);
        f_19804_.m_135372_(DATA_BOOST_TIME, 0);
        f_19804_.m_135372_(DATA_BOOSTING, false);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> pKey) {
        if (ID_SIZE.equals(pKey)) {
            // Runs for every ID_SIZE change, including the one made while NBT is loaded, so the
            // hitbox and attribute follow the stored size.
            updateSkeletonPhantomEntitySizeInfo();
        }

        // The boost sound plays only while m_9236_().f_46443_ is true, and only when the flag
        // became true, not when updateBoostState cleared it.
        if (DATA_BOOSTING.equals(pKey) && isBoosting() && m_9236_().f_46443_) {
            playBoostSound();
        }

        super.m_7350_(pKey);
    }

    private void playBoostSound() {
        m_9236_().m_7785_(m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12228_, SoundSource.NEUTRAL, 0.5F, 1.2F, false);
    }

    public void setSkeletonPhantomEntitySize(int pSkeletonPhantomEntitySize) {
        // The value passes through Mth.m_14045_ with bounds 0 and 64 before it is stored.
        f_19804_.m_135381_(ID_SIZE, Mth.m_14045_(pSkeletonPhantomEntitySize, 0, 64));
    }

    private void updateSkeletonPhantomEntitySizeInfo() {
        // m_6210_ runs first so the sizes from m_6972_ take effect; then the base becomes 6 plus
        // size, e.g. 6 at size 0 and 70 at size 64.
        m_6210_();
        m_21051_(Attributes.f_22281_).m_22100_(6 + getSkeletonPhantomEntitySize());
    }

    public int getSkeletonPhantomEntitySize() {
        return f_19804_.m_135370_(ID_SIZE);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Scales with the dimension's f_20378_; since m_6972_ grows with size, this value rises
        // with size too.
        return pSize.f_20378_ * 0.35F;
    }

    public int getUniqueFlapTickOffset() {
        // Entity id times three, so neighbouring entities are out of step; e.g. id 10 gives 30.
        return m_19879_() * 3;
    }

    protected boolean m_8028_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The sound and the two particles below are produced only while m_9236_().f_46443_ is
        // true.
        if (m_9236_().f_46443_) {
            // f is the wave value for this tick and f1 the value for the next one.
            float f = Mth.m_14089_((this.getUniqueFlapTickOffset() + this.f_19797_) * FLAP_DEGREES_PER_TICK * ((float)Math.PI / 180F) + (float)Math.PI);
            float f1 = Mth.m_14089_((this.getUniqueFlapTickOffset() + this.f_19797_ + 1) * FLAP_DEGREES_PER_TICK * ((float)Math.PI / 180F) + (float)Math.PI);
            // Fires only on the tick where the wave crosses from above zero to zero or below, so
            // at most once per wave cycle.
            if (f > 0.0F && f1 <= 0.0F) {
                m_9236_().m_7785_(m_20185_(), m_20186_(), m_20189_(), SoundEvents.f_12230_, m_5720_(), 0.95F + f_19796_.m_188501_() * 0.05F, 0.95F + f_19796_.m_188501_() * 0.05F, false);
            }

            int i = this.getSkeletonPhantomEntitySize();
            // f2 and f3 place the particles along the yaw at a horizontal radius of 1.3 + 0.21 ×
            // size; that is 1.3 blocks at size 0 and 3.4 at size 10.
            float f2 = Mth.m_14089_(m_146908_() * ((float)Math.PI / 180F)) * (1.3F + 0.21F * i);
            float f3 = Mth.m_14031_(m_146908_() * ((float)Math.PI / 180F)) * (1.3F + 0.21F * i);
            // Height follows the wave f and is scaled by 1 + 0.2 × size; at size 0 it spans -0.15
            // to 0.75 above m_20186_ as f runs from -1 to 1.
            float f4 = (0.3F + f * 0.45F) * (i * 0.2F + 1.0F);
            m_9236_().m_7106_(ParticleTypes.f_123757_, m_20185_() + f2, m_20186_() + f4, m_20189_() + f3, 0.0D, 0.0D, 0.0D);
            // Mirror of the previous particle: f2 and f3 are subtracted, so the pair sits on
            // opposite sides of the body.
            m_9236_().m_7106_(ParticleTypes.f_123757_, m_20185_() - f2, m_20186_() + f4, m_20189_() - f3, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public void m_8107_() {
        if (m_6084_() && m_21527_()) {
            // m_20254_(8) is applied only when m_6084_ and m_21527_ both return true, and before
            // the superclass update for this tick.
            m_20254_(8);
        }

        super.m_8107_();
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Tags without AX leave anchorPoint as it is, so a missing anchor never becomes a block at
        // the origin here.
        if (pCompound.m_128441_("AX")) {
            this.anchorPoint = new BlockPos(pCompound.m_128451_("AX"), pCompound.m_128451_("AY"), pCompound.m_128451_("AZ"));
        }

        // Goes through the setter so the bounds apply and ID_SIZE reaches m_7350_; a tag without
        // Size yields 0.
        this.setSkeletonPhantomEntitySize(pCompound.m_128451_("Size"));

        // steering reads its own keys; the boost values are restored through setters so they land
        // in synched data rather than plain fields.
        this.steering.m_20852_(pCompound);
        this.setBoosting(pCompound.m_128471_("Boosting"));
        this.setBoostTime(pCompound.m_128451_("BoostTime"));
        this.boostCooldown = pCompound.m_128451_("BoostCooldown");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Keys written here must match the ones m_7378_ reads, including the three anchor
        // coordinates.
        pCompound.m_128405_("AX", this.anchorPoint.m_123341_());
        pCompound.m_128405_("AY", this.anchorPoint.m_123342_());
        pCompound.m_128405_("AZ", this.anchorPoint.m_123343_());
        pCompound.m_128405_("Size", this.getSkeletonPhantomEntitySize());

        this.steering.m_20847_(pCompound);
        pCompound.m_128379_("Boosting", this.isBoosting());
        pCompound.m_128405_("BoostTime", this.getBoostTime());
        pCompound.m_128405_("BoostCooldown", this.boostCooldown);

    }

    public boolean m_6783_(double pDistance) {
        return true;
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12227_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12231_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12229_;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    protected float m_6121_() {
        return 1.0F;
    }

    @Override
    public boolean m_6549_(EntityType<?> pType) {
        return true;
    }

    @Override
    public EntityDimensions m_6972_(Pose pPose) {
        // Width grows by 0.2 per size step and both dimensions are scaled by the same ratio; if
        // the base f_20377_ is 1.0 and size is 5, the scale is 2.0.
        int size = getSkeletonPhantomEntitySize();
        EntityDimensions baseDimensions = super.m_6972_(pPose);

        float scale = (baseDimensions.f_20377_ + 0.2F * size) / baseDimensions.f_20377_;
        return baseDimensions.m_20388_(scale);
    }

    @Override
    public double m_6048_() {
        // Returns the same value as m_20192_, which m_6431_ sets to 35% of the current f_20378_.
        return this.m_20192_();
    }

    public boolean m_6746_() {
        return false;
    }

    /**
     * The two phases of the AI cycle, stored in attackPhase.
     */
    enum AttackPhase {
        CIRCLE,
        SWOOP;
    }

    /**
     * Picks a target at most once per scan delay and clears it when that player rides this entity.
     */
    class SkeletonPhantomEntityAttackPlayerTargetGoal extends Goal {
        private final TargetingConditions attackTargeting = TargetingConditions.m_148352_().m_26883_(64.0D);
        /**
         * Counts down on each m_8036_ call; after a scan it is reset from m_186073_(60).
         */
        private int nextScanTick = m_186073_(20);

        public boolean m_8036_() {
            if (this.nextScanTick > 0) {
                --this.nextScanTick;
                return false;
            } else {
                this.nextScanTick = m_186073_(60);
                // Search box is this entity's box grown 16 horizontally and 64 vertically, then
                // filtered by attackTargeting with range 64.
                List<Player> list = SkeletonPhantomJockeyEntity.this.m_9236_().m_45955_(this.attackTargeting, SkeletonPhantomJockeyEntity.this, SkeletonPhantomJockeyEntity.this.m_20191_().m_82377_(16.0D, 64.0D, 16.0D));
                if (!list.isEmpty()) {
                    // Sorted by m_20186_ descending, so the highest player that passes m_21040_ is
                    // taken.
                    list.sort(Comparator.<Entity, Double>comparing(Entity::m_20186_).reversed());

                    for(Player player : list) {
                        if (SkeletonPhantomJockeyEntity.this.m_21040_(player, TargetingConditions.f_26872_)) {
                            SkeletonPhantomJockeyEntity.this.m_6710_(player);
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        public void m_8037_() {
            LivingEntity livingentity = SkeletonPhantomJockeyEntity.this.m_5448_();
            // A player riding this entity is dropped as the target, so the AI never keeps chasing
            // its own rider while this goal ticks.
            if (livingentity instanceof Player && livingentity.m_20202_() == SkeletonPhantomJockeyEntity.this) {
                SkeletonPhantomJockeyEntity.this.m_6710_(null);
            }

        }

        public boolean m_8045_() {
            LivingEntity livingentity = SkeletonPhantomJockeyEntity.this.m_5448_();
            // Continues only while a target exists and still passes m_21040_; a null target stops
            // the goal.
            return livingentity != null ? SkeletonPhantomJockeyEntity.this.m_21040_(livingentity, TargetingConditions.f_26872_) : false;
        }
    }

    /**
     * Drives the CIRCLE/SWOOP timer and keeps the anchor above the target while a valid target
     * exists.
     */
    class SkeletonPhantomEntityAttackStrategyGoal extends Goal {
        private int nextSweepTick;

        public boolean m_8036_() {
            LivingEntity livingentity = SkeletonPhantomJockeyEntity.this.m_5448_();
            return livingentity != null ? SkeletonPhantomJockeyEntity.this.m_21040_(livingentity, TargetingConditions.f_26872_) : false;
        }

        public void m_8056_() {
            // Every start resets to CIRCLE and re-anchors above the target; the first dive comes
            // after m_183277_(10) ticks.
            this.nextSweepTick = this.m_183277_(10);
            SkeletonPhantomJockeyEntity.this.attackPhase = AttackPhase.CIRCLE;
            this.setAnchorAboveTarget();
        }

        public void m_8041_() {
            // On stop the anchor moves to 10 to 29 blocks above the MOTION_BLOCKING heightmap
            // column at the old anchor, so circling resumes above terrain.
            SkeletonPhantomJockeyEntity.this.anchorPoint = SkeletonPhantomJockeyEntity.this.m_9236_().m_5452_(Heightmap.Types.MOTION_BLOCKING, SkeletonPhantomJockeyEntity.this.anchorPoint).m_6630_(10 + SkeletonPhantomJockeyEntity.this.f_19796_.m_188503_(20));
        }

        public void m_8037_() {
            // Only CIRCLE counts down; during SWOOP the sweep goal decides when the phase returns.
            if (SkeletonPhantomJockeyEntity.this.attackPhase == AttackPhase.CIRCLE) {
                --this.nextSweepTick;
                if (this.nextSweepTick <= 0) {
                    SkeletonPhantomJockeyEntity.this.attackPhase = AttackPhase.SWOOP;
                    this.setAnchorAboveTarget();
                    // Next delay is (8 + 0..3) × 20, i.e. 160 to 220, passed through m_183277_.
                    this.nextSweepTick = this.m_183277_((8 + SkeletonPhantomJockeyEntity.this.f_19796_.m_188503_(4)) * 20);
                    SkeletonPhantomJockeyEntity.this.m_5496_(SoundEvents.f_12232_, 10.0F, 0.95F + SkeletonPhantomJockeyEntity.this.f_19796_.m_188501_() * 0.1F);
                }
            }

        }

        private void setAnchorAboveTarget() {
            // Anchor goes 20 to 39 blocks above the target's block; m_5448_ is read without a null
            // check, so this relies on m_8036_ having found a target.
            SkeletonPhantomJockeyEntity.this.anchorPoint = SkeletonPhantomJockeyEntity.this.m_5448_().m_20183_().m_6630_(20 + SkeletonPhantomJockeyEntity.this.f_19796_.m_188503_(20));
            // If the anchor is below m_5736_ it is lifted to one above that value, keeping x and
            // z.
            if (SkeletonPhantomJockeyEntity.this.anchorPoint.m_123342_() < SkeletonPhantomJockeyEntity.this.m_9236_().m_5736_()) {
                SkeletonPhantomJockeyEntity.this.anchorPoint = new BlockPos(SkeletonPhantomJockeyEntity.this.anchorPoint.m_123341_(), SkeletonPhantomJockeyEntity.this.m_9236_().m_5736_() + 1, SkeletonPhantomJockeyEntity.this.anchorPoint.m_123343_());
            }

        }
    }

    class SkeletonPhantomEntityBodyRotationControl extends BodyRotationControl {
        public SkeletonPhantomEntityBodyRotationControl(Mob pMob) {
            super(pMob);
        }

        public void m_8121_() {
            // Body value f_20883_ takes the yaw directly and f_20885_ takes its previous value, so
            // both snap to the move control's heading.
            SkeletonPhantomJockeyEntity.this.f_20885_ = SkeletonPhantomJockeyEntity.this.f_20883_;
            SkeletonPhantomJockeyEntity.this.f_20883_ = SkeletonPhantomJockeyEntity.this.m_146908_();
        }
    }

    /**
     * Orbits anchorPoint on a circle whose radius, height, direction and angle drift at random;
     * also runs when there is no target.
     */
    class SkeletonPhantomEntityCircleAroundAnchorGoal extends SkeletonPhantomEntityMoveTargetGoal {
        private float angle;
        private float distance;
        private float height;
        private float clockwise;

        SkeletonPhantomEntityCircleAroundAnchorGoal() {
            super();
        }

        public boolean m_8036_() {
            return SkeletonPhantomJockeyEntity.this.m_5448_() == null || SkeletonPhantomJockeyEntity.this.attackPhase == AttackPhase.CIRCLE;
        }

        public void m_8056_() {
            // Radius 5 to 15, height offset -4 to 5, and a random direction of travel.
            this.distance = 5.0F + SkeletonPhantomJockeyEntity.this.f_19796_.m_188501_() * 10.0F;
            this.height = -4.0F + SkeletonPhantomJockeyEntity.this.f_19796_.m_188501_() * 9.0F;
            this.clockwise = SkeletonPhantomJockeyEntity.this.f_19796_.m_188499_() ? 1.0F : -1.0F;
            this.selectNext();
        }

        public void m_8037_() {
            // Each tick has a random chance, set by m_183277_(350), of picking a new height.
            if (SkeletonPhantomJockeyEntity.this.f_19796_.m_188503_(this.m_183277_(350)) == 0) {
                this.height = -4.0F + SkeletonPhantomJockeyEntity.this.f_19796_.m_188501_() * 9.0F;
            }

            if (SkeletonPhantomJockeyEntity.this.f_19796_.m_188503_(this.m_183277_(250)) == 0) {
                // Radius grows by one at random; once above 15 it wraps to 5 and the direction
                // flips, e.g. 14.5 then 15.5 then 5.
                ++this.distance;
                if (this.distance > 15.0F) {
                    this.distance = 5.0F;
                    this.clockwise = -this.clockwise;
                }
            }

            if (SkeletonPhantomJockeyEntity.this.f_19796_.m_188503_(this.m_183277_(450)) == 0) {
                // Rare jump to a random angle, followed by a new waypoint straight away.
                this.angle = SkeletonPhantomJockeyEntity.this.f_19796_.m_188501_() * 2.0F * (float)Math.PI;
                this.selectNext();
            }

            // A waypoint within one block counts as reached, so the next one is chosen.
            if (this.touchingTarget()) {
                this.selectNext();
            }

            // Moving down with m_46859_ false for the block below forces height to at least 1;
            // moving up with m_46859_ false above forces it to at most -1, so the next waypoint
            // turns away from the block.
            if (SkeletonPhantomJockeyEntity.this.moveTargetPoint.f_82480_ < SkeletonPhantomJockeyEntity.this.m_20186_() && !SkeletonPhantomJockeyEntity.this.m_9236_().m_46859_(SkeletonPhantomJockeyEntity.this.m_20183_().m_6625_(1))) {
                this.height = Math.max(1.0F, this.height);
                this.selectNext();
            }

            if (SkeletonPhantomJockeyEntity.this.moveTargetPoint.f_82480_ > SkeletonPhantomJockeyEntity.this.m_20186_() && !SkeletonPhantomJockeyEntity.this.m_9236_().m_46859_(SkeletonPhantomJockeyEntity.this.m_20183_().m_6630_(1))) {
                this.height = Math.min(-1.0F, this.height);
                this.selectNext();
            }

        }

        private void selectNext() {
            // An anchor still equal to BlockPos.f_121853_ is replaced by the current block
            // position before it is used.
            if (BlockPos.f_121853_.equals(SkeletonPhantomJockeyEntity.this.anchorPoint)) {
                SkeletonPhantomJockeyEntity.this.anchorPoint = SkeletonPhantomJockeyEntity.this.m_20183_();
            }

            // Each call steps the angle by 15 degrees in the chosen direction, so 24 calls make a
            // full turn.
            this.angle += this.clockwise * 15.0F * ((float)Math.PI / 180F);
            // Waypoint is on the circle at anchor Y - 4 + height; distance 10, angle 0 and height
            // 2 give anchor plus (10, -2, 0).
            SkeletonPhantomJockeyEntity.this.moveTargetPoint = Vec3.m_82528_(SkeletonPhantomJockeyEntity.this.anchorPoint).m_82520_(this.distance * Mth.m_14089_(this.angle), -4.0F + this.height, this.distance * Mth.m_14031_(this.angle));
        }
    }

    class SkeletonPhantomEntityLookControl extends LookControl {
        public SkeletonPhantomEntityLookControl(Mob pMob) {
            super(pMob);
        }

        /**
         * Empty, so this control never changes the rotation set by the move control.
         */
        public void m_8128_() {
        }
    }

    class SkeletonPhantomEntityMoveControl extends MoveControl {
        /**
         * Kept between ticks: it climbs toward 1.8 while the heading is steady and drops toward
         * 0.2 while turning.
         */
        private float speed = 0.1F;

        public SkeletonPhantomEntityMoveControl(Mob pMob) {
            super(pMob);
        }

        public void m_8126_() {
            // When f_19862_ is set, the yaw flips by 180 degrees and speed resets to 0.1.
            if (SkeletonPhantomJockeyEntity.this.f_19862_) {
                SkeletonPhantomJockeyEntity.this.m_146922_(SkeletonPhantomJockeyEntity.this.m_146908_() + 180.0F);
                this.speed = 0.1F;
            }

            double d0 = SkeletonPhantomJockeyEntity.this.moveTargetPoint.f_82479_ - SkeletonPhantomJockeyEntity.this.m_20185_();
            double d1 = SkeletonPhantomJockeyEntity.this.moveTargetPoint.f_82480_ - SkeletonPhantomJockeyEntity.this.m_20186_();
            double d2 = SkeletonPhantomJockeyEntity.this.moveTargetPoint.f_82481_ - SkeletonPhantomJockeyEntity.this.m_20189_();
            double d3 = Math.sqrt(d0 * d0 + d2 * d2);
            // Skipped when the horizontal distance is tiny, which also keeps the division by d3
            // below from blowing up.
            if (Math.abs(d3) > 1.0E-5F) {
                // Horizontal parts shrink by 0.7 × |d1| / d3, so steep targets get less horizontal
                // push; d1 = 5 and d3 = 10 give a factor of 0.65.
                double d4 = 1.0D - Math.abs(d1 * 0.7F) / d3;
                d0 *= d4;
                d2 *= d4;
                d3 = Math.sqrt(d0 * d0 + d2 * d2);
                double d5 = Math.sqrt(d0 * d0 + d2 * d2 + d1 * d1);
                float f = SkeletonPhantomJockeyEntity.this.m_146908_();
                float f1 = (float)Mth.m_14136_(d2, d0);
                float f2 = Mth.m_14177_(SkeletonPhantomJockeyEntity.this.m_146908_() + 90.0F);
                float f3 = Mth.m_14177_(f1 * (180F / (float)Math.PI));
                // Yaw moves toward the heading through m_14148_ with a step of 4; the +90 and -90
                // convert between yaw and the angle from m_14136_.
                SkeletonPhantomJockeyEntity.this.m_146922_(Mth.m_14148_(f2, f3, 4.0F) - 90.0F);
                SkeletonPhantomJockeyEntity.this.f_20883_ = SkeletonPhantomJockeyEntity.this.m_146908_();
                // Under 3 degrees of turn, speed rises toward 1.8 with a step of 0.005 × 1.8 /
                // speed, e.g. 0.045 at 0.2 and 0.005 at 1.8; otherwise it falls toward 0.2 by
                // 0.025.
                if (Mth.m_14145_(f, SkeletonPhantomJockeyEntity.this.m_146908_()) < 3.0F) {
                    this.speed = Mth.m_14121_(this.speed, 1.8F, 0.005F * (1.8F / this.speed));
                } else {
                    this.speed = Mth.m_14121_(this.speed, 0.2F, 0.025F);
                }

                float f4 = (float)(-(Mth.m_14136_(-d1, d3) * (180F / (float)Math.PI)));
                SkeletonPhantomJockeyEntity.this.m_146926_(f4);
                float f5 = SkeletonPhantomJockeyEntity.this.m_146908_() + 90.0F;
                // Each axis gets speed times the share of that axis in the full distance d5, so a
                // point straight ahead gets most of the speed along x and z.
                double d6 = this.speed * Mth.m_14089_(f5 * ((float)Math.PI / 180F)) * Math.abs(d0 / d5);
                double d7 = this.speed * Mth.m_14031_(f5 * ((float)Math.PI / 180F)) * Math.abs(d2 / d5);
                double d8 = this.speed * Mth.m_14031_(f4 * ((float)Math.PI / 180F)) * Math.abs(d1 / d5);
                Vec3 vec3 = SkeletonPhantomJockeyEntity.this.m_20184_();
                // Velocity moves 20% of the way toward the desired vector each tick; from 0 toward
                // 1 that is 0.2, then 0.36.
                SkeletonPhantomJockeyEntity.this.m_20256_(vec3.m_82549_((new Vec3(d6, d8, d7)).m_82546_(vec3).m_82490_(0.2D)));
            }

        }
    }

    abstract class SkeletonPhantomEntityMoveTargetGoal extends Goal {
        public SkeletonPhantomEntityMoveTargetGoal() {
        }

        /**
         * Shared helper for the two movement goals that set moveTargetPoint.
         */
        protected boolean touchingTarget() {
            // m_82531_ is the squared distance, so 1.0 means within one block.
            return SkeletonPhantomJockeyEntity.this.moveTargetPoint.m_82531_(SkeletonPhantomJockeyEntity.this.m_20185_(), SkeletonPhantomJockeyEntity.this.m_20186_(), SkeletonPhantomJockeyEntity.this.m_20189_()) < 1.0D;
        }
    }

    /**
     * Dives at the target until contact, then hands control back to circling; any nearby cat makes
     * it give up.
     */
    class SkeletonPhantomEntitySweepAttackGoal extends SkeletonPhantomEntityMoveTargetGoal {
        private static final int CAT_SEARCH_TICK_DELAY = 20;
        private boolean isScaredOfCat;
        private int catSearchTick;

        SkeletonPhantomEntitySweepAttackGoal() {
            super();
        }

        public boolean m_8036_() {
            return SkeletonPhantomJockeyEntity.this.m_5448_() != null && SkeletonPhantomJockeyEntity.this.attackPhase == AttackPhase.SWOOP;
        }

        public boolean m_8045_() {
            LivingEntity livingentity = SkeletonPhantomJockeyEntity.this.m_5448_();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else {
                if (livingentity instanceof Player player) {
                    // Players for which m_5833_ or m_7500_ returns true end the dive.
                    if (livingentity.m_5833_() || player.m_7500_()) {
                        return false;
                    }
                }

                if (!this.m_8036_()) {
                    return false;
                } else {
                    // Cats are searched at most once per 20 ticks; between searches the cached
                    // isScaredOfCat decides, and each cat found gets m_28167_.
                    if (SkeletonPhantomJockeyEntity.this.f_19797_ > this.catSearchTick) {
                        this.catSearchTick = SkeletonPhantomJockeyEntity.this.f_19797_ + CAT_SEARCH_TICK_DELAY;
                        // Search box is this entity's box grown 16 in every direction, filtered by
                        // EntitySelector.f_20402_.
                        List<Cat> list = SkeletonPhantomJockeyEntity.this.m_9236_().m_6443_(Cat.class, SkeletonPhantomJockeyEntity.this.m_20191_().m_82400_(16.0D), EntitySelector.f_20402_);

                        for(Cat cat : list) {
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
            // Every stop clears the target and returns to CIRCLE, so the targeting goal must pick
            // a player again before the next dive.
            SkeletonPhantomJockeyEntity.this.m_6710_(null);
            SkeletonPhantomJockeyEntity.this.attackPhase = AttackPhase.CIRCLE;
        }

        public void m_8037_() {
            super.m_8037_();
            LivingEntity livingentity = SkeletonPhantomJockeyEntity.this.m_5448_();
            if (livingentity != null) {
                // Aims at the target's vertical middle via m_20227_(0.5).
                SkeletonPhantomJockeyEntity.this.moveTargetPoint = new Vec3(livingentity.m_20185_(), livingentity.m_20227_(0.5D), livingentity.m_20189_());
                // Contact is tested with this box shrunk by 0.1 against the target's box; a hit
                // ends the dive at once.
                if (SkeletonPhantomJockeyEntity.this.m_20191_().m_82400_(-0.1F).m_82381_(livingentity.m_20191_())) {
                    SkeletonPhantomJockeyEntity.this.m_7327_(livingentity);
                    SkeletonPhantomJockeyEntity.this.attackPhase = AttackPhase.CIRCLE;
                    if (!SkeletonPhantomJockeyEntity.this.m_20067_()) {
                        SkeletonPhantomJockeyEntity.this.m_9236_().m_46796_(1039, SkeletonPhantomJockeyEntity.this.m_20183_(), 0);
                    }
                } else if (SkeletonPhantomJockeyEntity.this.f_19862_ || SkeletonPhantomJockeyEntity.this.f_20916_ > 0) {
                    SkeletonPhantomJockeyEntity.this.attackPhase = AttackPhase.CIRCLE;
                }

            }
        }
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // Mounting needs m_6254_ true, no passenger and m_36341_ false; otherwise the superclass
        // is tried, and if its result has m_19077_ false, a held Items.f_42450_ is applied to this
        // entity.
        if (!this.m_6254_() || this.m_20160_() || pPlayer.m_36341_()) {
            InteractionResult parentInteractResult = super.m_6071_(pPlayer, pHand);
            if (!parentInteractResult.m_19077_()) {
                ItemStack itemStack = pPlayer.m_21120_(pHand);
                return itemStack.m_150930_(Items.f_42450_) ? itemStack.m_41647_(pPlayer, this, pHand) : InteractionResult.PASS;
            } else {
                return parentInteractResult;
            }
        } else {
            // The player is mounted only when f_46443_ is false, while the result from m_19078_ is
            // returned in either case.
            if (!this.m_9236_().f_46443_) {
                pPlayer.m_20329_(this);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
    }

    @Override
    public boolean m_6741_() {
        return this.m_6084_() && !this.m_6162_();
    }

    // 处理掉落物
    @Override
    protected void m_5907_() {
        super.m_5907_();
        // Items.f_42450_ is dropped in addition to the normal drops, but only when m_6254_ is
        // true.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }
    }

    @Override
    public boolean m_6254_() {
        return steering.m_20851_();
    }

    @Override
    public void m_5853_(@Nullable SoundSource pSource) {
        // The flag lives in steering; the sound plays only when a source is given, so a null
        // source sets it silently.
        this.steering.m_20849_(true);
        if (pSource != null) {
            this.m_9236_().m_6269_(null, this, SoundEvents.f_12236_, pSource, 0.5F, 1.0F);
        }
    }

    /**
     * Nothing spawns if the skeleton cannot be created; otherwise it copies this position and yaw
     * and runs its own finalization with MobSpawnType.EVENT. It is mounted and equipped before it
     * is added to the level.
     */
    private void spawnWithSkeletonRider(ServerLevelAccessor level, DifficultyInstance difficulty) {
        Skeleton skeleton = EntityType.f_20524_.m_20615_(level.m_6018_());
        if (skeleton == null) {
            return;
        }
        skeleton.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
        skeleton.m_21530_();

        skeleton.m_6518_((ServerLevelAccessor)m_9236_(),this.m_9236_().m_6436_(this.m_20183_()), MobSpawnType.EVENT, null, null);


        skeleton.m_20329_(this);


        equipSkeleton(skeleton, level.m_213780_(), difficulty);

        level.m_7967_(skeleton);
    }

    private void equipSkeleton(Skeleton skeleton, RandomSource random, DifficultyInstance difficulty) {
        //强制给骷髅主手装备
        skeleton.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));

        // The main-hand item is always given; the armor pass runs with a 50% chance.
        if (random.m_188501_() < 0.5f) {
            equipWithArmor(skeleton, random, difficulty);
        }
    }

    private void equipWithArmor(Skeleton skeleton, RandomSource random, DifficultyInstance difficulty) {
        // Each slot rolls on its own, scaled by m_19057_; at 1.0 the chances are 15%, 12%, 10% and
        // 8%, and each item given gets 0 via m_21409_.
        float chance = difficulty.m_19057_();

        if (random.m_188501_() < 0.15f * chance) {
            skeleton.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
            skeleton.m_21409_(EquipmentSlot.HEAD, 0);
        }
        if (random.m_188501_() < 0.12f * chance) {
            skeleton.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
            skeleton.m_21409_(EquipmentSlot.CHEST, 0);
        }
        if (random.m_188501_() < 0.1f * chance) {
            skeleton.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
            skeleton.m_21409_(EquipmentSlot.LEGS, 0);
        }
        if (random.m_188501_() < 0.08f * chance) {
            skeleton.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
            skeleton.m_21409_(EquipmentSlot.FEET, 0);
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Natural finalization anchors 5 blocks up, resets size to 0 and adds a skeleton rider.
        // finalizeSpawnForSubclasses below skips all three.
        this.anchorPoint = this.m_20183_().m_6630_(5);
        this.setSkeletonPhantomEntitySize(0);

        spawnWithSkeletonRider(pLevel, pDifficulty);

        // The rider is created before the superclass finalization runs on this entity.
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public SpawnGroupData finalizeSpawnForSubclasses(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    protected void m_274498_(Player pPlayer, Vec3 pTravelVector) {
        // Rider's yaw and half its pitch are copied after the superclass step, then yaw is copied
        // into the body, head and previous-yaw fields.
        super.m_274498_(pPlayer, pTravelVector);

        this.m_19915_(pPlayer.m_146908_(), pPlayer.m_146909_() * 0.5F);
        this.f_20885_ = this.f_20883_ = this.f_19859_ = this.m_146908_();

        this.steering.m_274606_();

        // Runs once per call here, so a boost lasts as many ridden ticks as its time.
        updateBoostState();
    }

    // The rider's pitch decides climbing or sinking; forward input is always full
    @Override
    protected Vec3 m_274312_(Player pPlayer, Vec3 pTravelVector) {
        float pitch = pPlayer.m_146909_();
        double verticalMovement = 0.0;

        // Pitch -20 gives 0.5, pitch 10 gives 0 and pitch 40 gives -0.5.
        if (pitch < -5.0F) {
            verticalMovement = 0.5;
        } else if (pitch > 35.0F) {
            verticalMovement = -0.5;
        }

        return new Vec3(0.0D, verticalMovement, 1.0D);
    }

    @Override
    protected float m_245547_(Player pPlayer) {
        // 0.4 normally and 0.8 while isBoosting is true.
        float baseSpeed = 0.4F;

        float speedMultiplier = 1.0F;
        if (this.isBoosting()) {
            speedMultiplier = 2.0F;
        }

        return baseSpeed * speedMultiplier;
    }

    @Override
    public LivingEntity m_6688_() {
        // A passenger controls this entity only while m_6254_ is true and that player holds
        // CLOCK_ON_A_STICK in either hand; otherwise null, and m_7023_ falls back to the
        // superclass.
        if (this.m_6254_()) {
            Entity entity = this.m_146895_();
            if (entity instanceof Player player && (player.m_21205_().m_150930_(ModItems.CLOCK_ON_A_STICK.get()) || player.m_21206_().m_150930_(ModItems.CLOCK_ON_A_STICK.get()))) {
                return player;
            }
        }

        return null;
    }

    @Override
    public Vec3 m_7688_(LivingEntity pLivingEntity) {
        // Tries each pose of the rider against each DismountHelper offset for the facing direction
        // and returns the first spot where it fits; vertical facing or no fit defers to the
        // superclass.
        Direction direction = this.m_6374_();
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(pLivingEntity);
        } else {
            int[][] aint = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

            for(Pose pose : pLivingEntity.m_7431_()) {
                AABB aabb = pLivingEntity.m_21270_(pose);

                for(int[] aint1 : aint) {
                    blockpos$mutableblockpos.m_122178_(blockpos.m_123341_() + aint1[0], blockpos.m_123342_(), blockpos.m_123343_() + aint1[1]);
                    double d0 = this.m_9236_().m_45573_(blockpos$mutableblockpos);
                    if (DismountHelper.m_38439_(d0)) {
                        Vec3 vec3 = Vec3.m_82514_(blockpos$mutableblockpos, d0);
                        if (DismountHelper.m_38456_(this.m_9236_(), pLivingEntity, aabb.m_82383_(vec3))) {
                            pLivingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            return super.m_7688_(pLivingEntity);
        }
    }

    @Override
    public Vec3 m_7939_() {
        // Offset 0.6 of m_20192_ upward and 0.4 of m_20205_ along z.
        return new Vec3(0.0, 0.6F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Player steering takes over only when m_20160_ is true and m_6688_ returned a player.
        if (this.m_20160_() && this.m_6688_() instanceof Player) {
            handlePlayerControlledMovement(travelVector);
        } else {
            super.m_7023_(travelVector);
        }
    }

    private void handlePlayerControlledMovement(Vec3 travelVector) {
        Player player = (Player)this.m_6688_();
        // Horizontal motion follows the look vector's x and z times forward input (1.0) times
        // speed; vertical comes from pitch. With look x 0.6, z 0.8, speed 0.4 and pitch -10,
        // velocity is (0.24, 0.2, 0.32).
        Vec3 lookDirection = player.m_20154_();

        float speed = this.m_245547_(player);

        Vec3 rawInput = this.m_274312_(player, travelVector);

        Vec3 movement = new Vec3(
                lookDirection.f_82479_ * rawInput.f_82481_ * speed,
                rawInput.f_82480_ * speed,
                lookDirection.f_82481_ * rawInput.f_82481_ * speed
        );

        // Velocity is replaced, not added to, so no momentum carries between ridden ticks.
        this.m_20256_(movement);

        this.m_6478_(MoverType.SELF, this.m_20184_());

        this.m_267651_(true);

        this.m_19915_(player.m_146908_(), player.m_146909_() * 0.5F);
    }

    public void triggerBoost(Player player, ItemStack itemStack) {
        // Returns without boosting when the stack's m_41773_ is at least its m_41776_ minus one;
        // the stack itself is not changed here.
        if (itemStack.m_41773_() >= itemStack.m_41776_() - 1) return;

        this.setBoosting(true);
        // A boost lasts 60 countdown steps in updateBoostState.
        this.setBoostTime(60);

        this.m_9236_().m_6263_(
                null,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                SoundEvents.f_12228_,
                SoundSource.NEUTRAL,
                1.0F,
                1.0F
        );
    }

    public boolean isBoosting() {
        return this.f_19804_.m_135370_(DATA_BOOSTING);
    }

    public void setBoosting(boolean boosting) {
        this.f_19804_.m_135381_(DATA_BOOSTING, boosting);
    }

    public int getBoostTime() {
        return this.f_19804_.m_135370_(DATA_BOOST_TIME);
    }

    public void setBoostTime(int time) {
        this.f_19804_.m_135381_(DATA_BOOST_TIME, time);
    }

    private void updateBoostState() {
        if (isBoosting()) {
            // Counts down one per call; m_274498_ calls it once per ridden tick, so a 60-tick
            // boost gives 60 ticks at double speed.
            int boostTime = getBoostTime();
            boostTime--;
            setBoostTime(boostTime);

            // Particles are added every fifth tick, and only while m_9236_().f_46443_ is true.
            if (this.m_9236_().f_46443_ && this.f_19797_ % 5 == 0) {
                spawnBoostParticles();
            }

            // At zero or below both values reset, which lets m_7350_ see the flag change to false
            // without playing the sound.
            if (boostTime <= 0) {
                setBoosting(false);
                setBoostTime(0);
            }
        }
    }

    private void spawnBoostParticles() {
        for (int i = 0; i < 3; i++) {
            // Three particles in a 2 by 1.5 by 2 box around the position, starting at m_20186_.
            double x = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 2.0;
            double y = this.m_20186_() + this.f_19796_.m_188500_() * 1.5;
            double z = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 2.0;

            this.m_9236_().m_7106_(ParticleTypes.f_123796_, x, y, z, 0.0, 0.0, 0.0);
        }
    }

}
