// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, attributes, held items, hurting and
// dying, and the living tick (aiStep: the server's AI step and travel, or the ridden path when a player controls).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.sounds.SoundEvent;

/**
 * Lacks Minecraft's armor, effects, invulnerability cooldown and death animation, so each hit
 * lands in full and death removes at once.
 */
public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public int f_20916_;
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private float speed;
    private ItemStack useItem = ItemStack.EMPTY;
    public float walkAnimationSpeed;

    protected LivingEntity(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.attributes = DefaultAttributes.getSupplier(pEntityType).createInstances();
        this.health = this.getMaxHealth();
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute pAttribute) {
        return this.attributes.get(pAttribute);
    }

    public double getAttributeValue(Attribute pAttribute) {
        return this.attributes.get(pAttribute).getValue();
    }

    public float getHealth() {
        return this.health;
    }

    public float getMaxHealth() {
        return (float) this.getAttributeValue(Attributes.f_22276_);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && this.health > 0.0F;
    }

    @Override
    public void m_8119_() {
        this.f_20884_ = this.f_20883_;
        this.f_20886_ = this.f_20885_;
        super.m_8119_();
        if (this.f_20916_ > 0) {
            this.f_20916_--;
        }
        this.m_8107_();
    }

    public void m_8107_() {
        LivingEntity controller = this.m_6688_();
        if (controller instanceof Player player && this.m_6084_()) {
            Vec3 input = this.m_274312_(player, Vec3.f_82478_);
            this.m_274498_(player, input);
            this.speed = this.m_245547_(player);
            this.m_7023_(input);
        } else {
            if (!this.m_9236_().f_46443_) {
                this.serverAiStep();
            }
            this.m_7023_(Vec3.f_82478_);
        }
    }

    protected void serverAiStep() {
    }

    /** Plain travel: falls under gravity and moves by its motion. */
    public void m_7023_(Vec3 pTravelVector) {
        // pTravelVector is ignored here, while Minecraft's travel turns it into movement using
        // speed and friction.
        this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.08D, 0.0D));
        this.m_6478_(MoverType.SELF, this.m_20184_());
        this.m_20256_(this.m_20184_().m_82490_(0.91D));
    }

    protected Vec3 m_274312_(Player pPlayer, Vec3 pTravelVector) {
        return pTravelVector;
    }

    protected void m_274498_(Player pPlayer, Vec3 pTravelVector) {
    }

    protected float m_245547_(Player pPlayer) {
        return this.speed;
    }

    public void m_267651_(boolean pIncludeHeight) {
        Vec3 motion = this.m_20184_();
        // Minecraft measures the distance moved since the last tick and smooths the result; this
        // reads current motion and sets it directly, e.g. motion (0.1, 0, 0.2) gives about 0.89.
        double distance = Math.sqrt(motion.f_82479_ * motion.f_82479_ + (pIncludeHeight ? motion.f_82480_ * motion.f_82480_ : 0.0D) + motion.f_82481_ * motion.f_82481_);
        this.walkAnimationSpeed = (float) Math.min(distance * 4.0D, 1.0D);
    }

    public boolean hurt(DamageSource pSource, float pAmount) {
        if (this.m_9236_().f_46443_ || !this.m_6084_()) {
            return false;
        }
        // Nothing reduces pAmount here; Minecraft, during invulnerability ticks, applies only
        // damage above the last hit.
        this.health = Math.max(0.0F, this.health - pAmount);
        this.f_20916_ = 10;
        if (this.health <= 0.0F) {
            this.die(pSource);
        } else {
            this.playSound(this.m_7975_(pSource));
        }
        return true;
    }

    public void die(DamageSource pSource) {
        if (!this.dead) {
            this.dead = true;
            this.m_5907_();
            this.playSound(this.m_5592_());
            // Minecraft keeps the body for a twenty-tick death animation before removing it.
            this.discard();
        }
    }

    private void playSound(@Nullable SoundEvent pSound) {
        if (pSound != null) {
            this.m_5496_(pSound, this.m_6121_(), 1.0F);
        }
    }

    @Override
    public void m_6074_() {
        this.hurt(new DamageSource("genericKill", null), Float.MAX_VALUE);
    }

    protected void m_5907_() {
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public boolean m_21040_(LivingEntity pTarget, net.minecraft.world.entity.ai.targeting.TargetingConditions pCondition) {
        return pCondition.test(this, pTarget);
    }

    public ItemStack getItemBySlot(EquipmentSlot pSlot) {
        return this.equipment.getOrDefault(pSlot, ItemStack.EMPTY);
    }

    public void m_8061_(EquipmentSlot pSlot, ItemStack pStack) {
        this.equipment.put(pSlot, pStack);
    }

    public ItemStack m_21120_(InteractionHand pHand) {
        return this.getItemBySlot(pHand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand pHand, ItemStack pStack) {
        this.m_8061_(pHand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, pStack);
    }

    public ItemStack m_21205_() {
        return this.m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return this.m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_6672_(InteractionHand pHand) {
        // Only the stack is kept; Minecraft also counts down its use duration.
        this.useItem = this.m_21120_(pHand);
    }

    public boolean m_6117_() {
        return !this.useItem.isEmpty();
    }

    public ItemStack m_21211_() {
        return this.useItem;
    }

    public void m_5810_() {
        this.useItem = ItemStack.EMPTY;
    }

    /** Tells watching clients that the item in that hand broke; no client watches here. */
    public void m_21190_(InteractionHand pHand) {
    }

    public List<Pose> m_7431_() {
        return List.of(Pose.STANDING);
    }

    public AABB m_21270_(Pose pPose) {
        return this.m_6972_(pPose).makeBoundingBox(0.0D, 0.0D, 0.0D);
    }

    /** Getting off puts the entity where its vehicle says. */
    @Override
    public void stopRiding() {
        Entity vehicle = this.m_20202_();
        super.stopRiding();
        if (vehicle != null) {
            Vec3 location = vehicle.m_7688_(this);
            this.setPos(location.f_82479_, location.f_82480_, location.f_82481_);
        }
    }
}
