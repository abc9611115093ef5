// Stand-in for Minecraft's net.minecraft.world.entity.Mob: goals, target, controls and spawning of an AI mob. Its
// server AI step runs the target selector, the goal selector, customServerAiStep, then the move, look and body
// controls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Its server AI step skips the navigation and jump control that Minecraft's runs.
 */
public abstract class Mob extends LivingEntity {
    protected int f_21364_;
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    private final BodyRotationControl bodyRotationControl;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.bodyRotationControl = this.m_7560_();
        if (!pLevel.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21183_() {
        // Minecraft's also add armor, knockback resistance, movement speed and more; only these
        // two exist here.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    protected BodyRotationControl m_7560_() {
        return new BodyRotationControl(this);
    }

    @Override
    protected void serverAiStep() {
        this.f_21346_.tick();
        this.f_21345_.tick();
        this.m_8024_();
        this.f_21342_.m_8126_();
        this.f_21365_.m_8128_();
        this.bodyRotationControl.m_8121_();
    }

    protected void m_8024_() {
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(@Nullable LivingEntity pTarget) {
        this.target = pTarget;
    }

    public boolean m_6549_(EntityType<?> pType) {
        // Minecraft's mobs refuse to attack ghasts; this allows every type.
        return true;
    }

    public boolean m_7327_(Entity pTarget) {
        // Only attack damage is dealt; Minecraft adds enchantment bonus, knockback and fire.
        return pTarget instanceof LivingEntity living
                && living.hurt(new DamageSource("mob", this), (float) this.getAttributeValue(Attributes.f_22281_));
    }

    /** Burning in daylight: on the server, by day, with the sky open above its eyes. */
    protected boolean m_21527_() {
        // Minecraft also needs bright light, a random chance and no rain or water.
        return !this.m_9236_().f_46443_ && this.m_9236_().isDay()
                && this.m_9236_().m_45527_(BlockPos.containing(this.m_20185_(), this.m_20186_() + this.m_20192_(), this.m_20189_()));
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return this.persistenceRequired;
    }

    /** Equipment drop chance: nothing here drops equipment, so it is not kept. */
    public void m_21409_(EquipmentSlot pSlot, float pChance) {
    }

    @Override
    public InteractionResult interact(Player pPlayer, InteractionHand pHand) {
        return this.m_6071_(pPlayer, pHand);
    }

    protected InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        return pSpawnData;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }
}
