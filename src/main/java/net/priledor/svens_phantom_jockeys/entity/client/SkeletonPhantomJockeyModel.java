/*
 * Builds and animates the phantom-shaped mesh that the jockey renderers share. The mesh is a root
 * pivot holding body, head, tail and two wings, with a tip under each wing and tail2 under the
 * tail. createBodyLayer defines that tree on a 64x64 texture, and the constructor fetches the
 * baked parts by the same names, so a part renamed in only one of them fails at lookup. Each frame
 * the animation hook sets head, wing and tail angles, and rendering the root draws every child.
 */
package net.priledor.svens_phantom_jockeys.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;

public class SkeletonPhantomJockeyModel<T extends SkeletonPhantomJockeyEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "skeleton_phantom_jockey"), "main");
	/**
	 * Wing tips and tail2 are children of their wing and tail, so their rotations add to the
	 * parent's.
	 */
	private final ModelPart skeleton_phantom_jockey_root;
	private final ModelPart body;
	private final ModelPart head;
	private final ModelPart left_wing;
	private final ModelPart left_wing_tip;
	private final ModelPart right_wing;
	private final ModelPart right_wing_tip;
	private final ModelPart tail;
	private final ModelPart tail2;

	public SkeletonPhantomJockeyModel(ModelPart root) {
		this.skeleton_phantom_jockey_root = root.m_171324_("skeleton_phantom_jockey_root");
		this.body = this.skeleton_phantom_jockey_root.m_171324_("body");
		this.head = this.skeleton_phantom_jockey_root.m_171324_("head");
		this.left_wing = this.skeleton_phantom_jockey_root.m_171324_("left_wing");
		this.left_wing_tip = this.left_wing.m_171324_("left_wing_tip");
		this.right_wing = this.skeleton_phantom_jockey_root.m_171324_("right_wing");
		this.right_wing_tip = this.right_wing.m_171324_("right_wing_tip");
		this.tail = this.skeleton_phantom_jockey_root.m_171324_("tail");
		this.tail2 = this.tail.m_171324_("tail2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root is an empty pivot at (0.5, -1, -4), and the offsets of all parts below are
		// relative to it.
		PartDefinition skeleton_phantom_jockey_root = partdefinition.m_171599_("skeleton_phantom_jockey_root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, -1.0F, -4.0F));

		skeleton_phantom_jockey_root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(-3.0F, -2.0F, -8.0F, 5.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.5F, 4.0F));

		skeleton_phantom_jockey_root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -2.0F, -5.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.75F, -4.0F));

		PartDefinition left_wing = skeleton_phantom_jockey_root.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(23, 12).m_171488_(0.0F, 0.0F, 0.0F, 6.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -0.5F, -4.0F));

		left_wing.m_171599_("left_wing_tip", CubeListBuilder.m_171558_().m_171514_(16, 24).m_171488_(0.0F, 0.0F, 0.0F, 13.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 0.0F, 0.0F));

		// The right wing's box extends along negative X from its pivot, and mirror() flips the
		// same UV region (23, 12) to match the left wing; mirror(false) clears the flag once the
		// box is added.
		PartDefinition right_wing = skeleton_phantom_jockey_root.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(23, 12).m_171480_().m_171488_(-6.0F, 0.0F, 0.0F, 6.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-3.0F, -0.5F, -4.0F));

		right_wing.m_171599_("right_wing_tip", CubeListBuilder.m_171558_().m_171514_(16, 24).m_171480_().m_171488_(-13.0F, 0.0F, 0.0F, 13.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-6.0F, 0.0F, 0.0F));

		PartDefinition tail = skeleton_phantom_jockey_root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(3, 20).m_171488_(-2.0F, 0.0F, 0.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.5F, 5.0F));

		tail.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(4, 29).m_171488_(-1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 6.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		applyHeadRotation(pNetHeadYaw, pHeadPitch, pAgeInTicks);

		// The phase is the entity's flap offset plus its age, multiplied by the per-tick degree
		// rate and then converted to radians.
		float f = (pEntity.getUniqueFlapTickOffset() + pAgeInTicks) * SkeletonPhantomJockeyEntity.FLAP_DEGREES_PER_TICK * ((float)Math.PI / 180F);
		// Each wing rolls between -16 and +16 degrees (about ±0.279 rad); the tip gets the same
		// value relative to its wing, so at full swing it sits 32 degrees from the root.
		this.left_wing.f_104205_ = Mth.m_14089_(f) * 16.0F * ((float)Math.PI / 180F);
		this.left_wing_tip.f_104205_ = Mth.m_14089_(f) * 16.0F * ((float)Math.PI / 180F);
		// The right side negates the already-set left values, so the two wings beat symmetrically.
		this.right_wing.f_104205_ = -this.left_wing.f_104205_;
		this.right_wing_tip.f_104205_ = -this.left_wing_tip.f_104205_;
		// The tail runs at twice the wing frequency, from 0 degrees when cos is -1 to -10 degrees
		// when cos is 1; tail2 adds the same angle on top, so the tail tip bends up to -20
		// degrees.
		this.tail.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float)Math.PI / 180F);
		this.tail2.f_104203_ = -(5.0F + Mth.m_14089_(f * 2.0F) * 5.0F) * ((float)Math.PI / 180F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
							   float red, float green, float blue, float alpha) {
		skeleton_phantom_jockey_root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * A 50 degree yaw is held at 30 degrees (about 0.524 rad); pitch is limited to -25..45
	 * degrees.
	 */
	private void applyHeadRotation(float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30.0F, 30.0F);
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25.0F, 45.0F);

		this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
		this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
	}

	/**
	 * HierarchicalModel's helpers, such as finding a descendant by name, start from this part.
	 */
	@Override
	public ModelPart m_142109_() {
		return skeleton_phantom_jockey_root;
	}
}
