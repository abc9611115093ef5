// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, motion, rotation, riding, synched data and
// saving of everything in a level. Plain: the only collision is with the level's solid blocks below.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final EntityType<?> type;
    private final Level level;
    public final RandomSource f_19796_;
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public float f_19859_;
    public boolean f_19862_;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private AABB bb;
    private Pose pose = Pose.STANDING;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private boolean removed;
    private int remainingFireTicks;

    public Entity(EntityType<?> pEntityType, Level pLevel) {
        this.type = pEntityType;
        this.level = pLevel;
        // Seeded from the level's random here; Minecraft gives each entity its own unseeded
        // random.
        this.f_19796_ = RandomSource.create(pLevel.f_46441_.m_188505_());
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.dimensions = pEntityType.getDimensions();
        this.eyeHeight = this.m_6431_(Pose.STANDING, this.dimensions);
        this.setPos(0.0D, 0.0D, 0.0D);
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag pCompound) {
    }

    protected void m_7380_(CompoundTag pCompound) {
    }

    public void m_7350_(EntityDataAccessor<?> pKey) {
    }

    public EntityType<?> getType() {
        return this.type;
    }

    public int m_19879_() {
        return this.id;
    }

    public Level m_9236_() {
        return this.level;
    }

    public void m_8119_() {
        this.f_19859_ = this.yRot;
        this.f_19797_++;
        // Burning only counts down here; Minecraft's tick also deals fire damage once a second.
        if (this.remainingFireTicks > 0) {
            this.remainingFireTicks--;
        }
    }

    /** A passenger's tick: its vehicle places it afterwards. */
    public void rideTick() {
        this.m_20256_(Vec3.f_82478_);
        this.m_8119_();
        if (this.vehicle != null) {
            this.vehicle.positionRider(this);
        }
    }

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public double m_20227_(double pScale) {
        return this.y + this.dimensions.f_20378_ * pScale;
    }

    public Vec3 position() {
        return new Vec3(this.x, this.y, this.z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(this.x, this.y, this.z);
    }

    public void setPos(double pX, double pY, double pZ) {
        this.x = pX;
        this.y = pY;
        this.z = pZ;
        this.bb = this.dimensions.makeBoundingBox(pX, pY, pZ);
    }

    public void m_7678_(double pX, double pY, double pZ, float pYRot, float pXRot) {
        this.setPos(pX, pY, pZ);
        this.m_146922_(pYRot);
        this.m_146926_(pXRot);
        this.f_19859_ = pYRot;
    }

    public AABB m_20191_() {
        return this.bb;
    }

    public float m_20205_() {
        return this.dimensions.f_20377_;
    }

    public float m_20192_() {
        return this.eyeHeight;
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return pSize.f_20378_ * 0.85F;
    }

    public EntityDimensions m_6972_(Pose pPose) {
        return this.type.getDimensions();
    }

    public void m_6210_() {
        this.dimensions = this.m_6972_(this.pose);
        this.eyeHeight = this.m_6431_(this.pose, this.dimensions);
        this.setPos(this.x, this.y, this.z);
    }

    public void m_20124_(Pose pPose) {
        this.pose = pPose;
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 pDeltaMovement) {
        this.deltaMovement = pDeltaMovement;
    }

    /** Moves by pPos, stopping on the level's solid ground. */
    public void m_6478_(MoverType pType, Vec3 pPos) {
        double newY = this.y + pPos.f_82480_;
        double floor = this.level.getFloorY(this.x + pPos.f_82479_, this.y, this.z + pPos.f_82481_);
        if (newY < floor) {
            newY = floor;
            this.deltaMovement = new Vec3(this.deltaMovement.f_82479_, 0.0D, this.deltaMovement.f_82481_);
        }
        this.setPos(this.x + pPos.f_82479_, newY, this.z + pPos.f_82481_);
    }

    public float m_146908_() {
        return this.yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146922_(float pYRot) {
        this.yRot = pYRot;
    }

    public void m_146926_(float pXRot) {
        this.xRot = pXRot;
    }

    protected void m_19915_(float pYRot, float pXRot) {
        this.m_146922_(pYRot % 360.0F);
        this.m_146926_(pXRot % 360.0F);
    }

    /** The unit vector the entity looks along: yaw 0 faces +z, yaw 90 faces -x, positive pitch looks down. */
    public Vec3 m_20154_() {
        float pitch = this.xRot * ((float) Math.PI / 180F);
        float yaw = -this.yRot * ((float) Math.PI / 180F);
        return new Vec3(Mth.m_14031_(yaw) * Mth.m_14089_(pitch), -Mth.m_14031_(pitch), Mth.m_14089_(yaw) * Mth.m_14089_(pitch));
    }

    public Direction m_6374_() {
        return Direction.fromYRot(this.yRot);
    }

    public boolean m_20329_(Entity pVehicle) {
        // Only riding oneself is refused here; Minecraft also refuses the current vehicle, a
        // vehicle that rides this entity, and a full one.
        if (pVehicle == this) {
            return false;
        }
        this.stopRiding();
        this.vehicle = pVehicle;
        pVehicle.passengers.add(this);
        pVehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    protected void positionRider(Entity pPassenger) {
        // The rider's own riding offset, which Minecraft adds, is left out.
        pPassenger.setPos(this.x, this.y + this.m_6048_(), this.z);
    }

    public double m_6048_() {
        return this.dimensions.f_20378_ * 0.75D;
    }

    @Nullable
    public Entity m_20202_() {
        return this.vehicle;
    }

    public List<Entity> m_20197_() {
        return List.copyOf(this.passengers);
    }

    @Nullable
    public Entity m_146895_() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    public boolean m_20160_() {
        return !this.passengers.isEmpty();
    }

    @Nullable
    public LivingEntity m_6688_() {
        return null;
    }

    /** Where a passenger gets off: by default on top of this entity. */
    public Vec3 m_7688_(LivingEntity pPassenger) {
        return new Vec3(this.x, this.bb.maxY, this.z);
    }

    public Vec3 m_7939_() {
        return new Vec3(0.0D, this.eyeHeight, this.m_20205_() * 0.4F);
    }

    public boolean m_142039_() {
        return false;
    }

    public InteractionResult interact(Player pPlayer, InteractionHand pHand) {
        return InteractionResult.PASS;
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6162_() {
        return false;
    }

    public boolean m_20067_() {
        // Fixed false here; Minecraft reads a synched flag, so m_5496_ always plays.
        return false;
    }

    public void m_6074_() {
        this.discard();
    }

    public void discard() {
        this.removed = true;
        for (Entity passenger : this.m_20197_()) {
            passenger.stopRiding();
        }
        this.stopRiding();
        this.level.removeEntity(this);
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public void m_20254_(int pSeconds) {
        // No Fire Protection reduction here; Minecraft shortens the time for protected living
        // entities.
        this.remainingFireTicks = Math.max(this.remainingFireTicks, pSeconds * 20);
    }

    public int getRemainingFireTicks() {
        return this.remainingFireTicks;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent pSound, float pVolume, float pPitch) {
        if (!this.m_20067_()) {
            this.level.m_6263_(null, this.x, this.y, this.z, pSound, this.m_5720_(), pVolume, pPitch);
        }
    }

    @Nullable
    public ItemEntity m_19998_(Item pItem) {
        // Never null and no pickup delay here; Minecraft returns null on the client or for an
        // empty stack.
        ItemEntity itemEntity = new ItemEntity(this.level, this.x, this.y, this.z, new ItemStack(pItem));
        this.level.m_7967_(itemEntity);
        return itemEntity;
    }

    public CompoundTag saveWithoutId(CompoundTag pCompound) {
        // Only subclass data is written; Minecraft first saves position, motion, rotation, fire
        // time, UUID and more.
        this.m_7380_(pCompound);
        return pCompound;
    }

    public void load(CompoundTag pCompound) {
        // Only subclass data is read; Minecraft restores the base fields too.
        this.m_7378_(pCompound);
    }
}
