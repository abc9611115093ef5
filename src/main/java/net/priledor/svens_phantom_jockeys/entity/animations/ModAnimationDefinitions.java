/*
 * Defines keyframe animations for a model. The walk definition is built with m_232275_(1F) and
 * m_232274_, and moves two parts, left_leg and right_leg, between 60 and -60 on the first rotation
 * axis with keyframes a quarter apart. The idle definition is built with m_232275_(0F) and has no
 * channels.
 */
package net.priledor.svens_phantom_jockeys.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class ModAnimationDefinitions {
    /**
     * The legs are in opposite phase: at 0 left is 60 and right -60, and at 0.25 they swap, so
     * each keyframe pair sums to 0. The last keyframe equals the first, so a repeated cycle
     * resumes without a jump. The part names must match the parts of the model this is applied to.
     */
    public static final AnimationDefinition angry_chicken_walk = AnimationDefinition.Builder.m_232275_(1F).m_232274_()
            .m_232279_("left_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(-60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(-60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1F, KeyframeAnimations.m_253186_(60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232279_("right_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0F, KeyframeAnimations.m_253186_(-60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25F, KeyframeAnimations.m_253186_(60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5F, KeyframeAnimations.m_253186_(-60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.75F, KeyframeAnimations.m_253186_(60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1F, KeyframeAnimations.m_253186_(-60F, 0F, 0F),
                                    AnimationChannel.Interpolations.f_232229_)
                    ))
            .m_232282_();

    /**
     * With no channels, applying this definition changes no model parts.
     */
    public static final AnimationDefinition angry_chicken_idle = AnimationDefinition.Builder.m_232275_(0F)
            .m_232282_();
}
