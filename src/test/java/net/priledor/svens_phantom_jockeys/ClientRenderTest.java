/*
 * Tests the client rendering and client ticking of the three jockeys after a client-side mod load.
 * A helper looks each type up by registry name and sets its size through a tag; tests then render
 * through a dispatcher into a recording buffer source and inspect the recorded draws, the model
 * part angles, the rider's rotation, or the sounds and particles the client level collected. The
 * flap test ends by repeating the ticking on a server level to show that side records nothing.
 */
package net.priledor.svens_phantom_jockeys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.priledor.svens_phantom_jockeys.entity.client.SkeletonPhantomJockeyModel;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.item.ModItems;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
    private static final String MOD = "svens_phantom_jockeys";
    /**
     * The eight model part names that every body, eye and saddle pass is expected to draw, one
     * draw per part.
     */
    private static final Set<String> PARTS = Set.of("body", "head", "left_wing", "left_wing_tip", "right_wing", "right_wing_tip", "tail", "tail2");
    /**
     * Degrees-to-radians factor for comparing part rotations, which the model holds in radians.
     */
    private static final float DEG = (float)Math.PI / 180F;
    private EntityRenderDispatcher dispatcher;
    private ClientLevel level;

    /**
     * Runs before every test, so each one gets a fresh mod load, dispatcher and client level.
     */
    @BeforeEach
    void load() {
        ModLoader.load(Dist.CLIENT);
        dispatcher = new EntityRenderDispatcher();
        level = new ClientLevel();
    }

    /**
     * Looks the type up as <kind>_phantom_jockey in the mod namespace, casts the new entity to the
     * shared jockey base class, and passes pSize in a tag under the key Size.
     */
    private SkeletonPhantomJockeyEntity jockey(String pKind, Level pLevel, int pSize) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(MOD, pKind + "_phantom_jockey"));
        SkeletonPhantomJockeyEntity jockey = (SkeletonPhantomJockeyEntity) type.m_20615_(pLevel);
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Size", pSize);
        jockey.m_7378_(tag);
        return jockey;
    }

    /**
     * Renders one entity into a new recording buffer source and returns the draws it collected, so
     * every call starts from an empty list.
     */
    private List<MultiBufferSource.Draw> draw(Entity pEntity) {
        MultiBufferSource buffers = new MultiBufferSource();
        dispatcher.render(pEntity, 0.0F, new PoseStack(), buffers, 0xF000F0);
        return buffers.draws;
    }

    /**
     * Keeps only the draws whose render type texture equals the full namespaced texture path.
     */
    private static List<MultiBufferSource.Draw> with(List<MultiBufferSource.Draw> pDraws, String pTexture) {
        return pDraws.stream().filter(d -> d.renderType().texture().toString().equals(pTexture)).toList();
    }

    /**
     * Position of the first draw of the head part; throws if no head was drawn.
     */
    private static Vector3f head(List<MultiBufferSource.Draw> pDraws) {
        return pDraws.stream().filter(d -> d.part().equals("head")).findFirst().orElseThrow().at();
    }

    @Test
    void eachJockeyDrawsItsTextureModelEyesAndSaddleWhenSaddled() {
        for (String kind : List.of("skeleton", "creeper", "zombie")) {
            SkeletonPhantomJockeyEntity jockey = jockey(kind, level, 0);
            List<MultiBufferSource.Draw> draws = draw(jockey);
            String texture = MOD + ":textures/entity/" + kind + "_phantom_jockey.png";
            List<MultiBufferSource.Draw> body = with(draws, texture);
            // For every kind, the body pass must cover exactly the eight part names, no more and
            // no fewer.
            assertEquals(PARTS, body.stream().map(MultiBufferSource.Draw::part).collect(Collectors.toSet()), kind);
            assertEquals(texture, body.get(0).texture().toString());
            List<MultiBufferSource.Draw> eyes = with(draws, "minecraft:textures/entity/phantom_eyes.png");
            // Eyes are drawn once per part, with the vanilla phantom eyes texture and an eyes
            // render type, and no saddle is drawn before saddling.
            assertEquals(PARTS.size(), eyes.size());
            assertEquals("eyes", eyes.get(0).renderType().name());
            String saddle = MOD + ":textures/entity/phantom_saddled.png";
            assertTrue(with(draws, saddle).isEmpty());

            // After this call every part also gets a saddle draw; the earlier unsaddled draws are
            // kept in their own list.
            jockey.m_5853_(null);
            List<MultiBufferSource.Draw> saddled = with(draw(jockey), saddle);
            assertEquals(PARTS.size(), saddled.size());
            assertEquals(saddle, saddled.get(0).texture().toString());

            // The size scales every drawn point about the entity's origin by 1 + 0.15 x size.
            Vector3f small = head(draws);
            Vector3f big = head(draw(jockey(kind, level, 2)));
            // Size 2 gives 1.3, so the size-0 head position times 1.3 must land on the size-2 head
            // within 1e-4.
            assertEquals(0.0F, small.mul(1.3F).distance(big), 1.0E-4F, kind);
        }
    }

    @Test
    void riderOfAJockeyTakesItsYawAndScaledPitchOthersAreLeftAlone() {
        // Drawing the rider copies the jockey's yaw of 40 into the rider's yaw and body yaw, and
        // sets its pitch to -0.4 times the jockey's: 30 × -0.4 = -12.
        SkeletonPhantomJockeyEntity jockey = jockey("skeleton", level, 0);
        jockey.m_146922_(40.0F);
        jockey.m_146926_(30.0F);
        jockey.f_20883_ = 40.0F;
        LivingEntity rider = (LivingEntity) EntityType.f_20524_.m_20615_(level);
        rider.m_20329_(jockey);
        draw(rider);
        assertEquals(40.0F, rider.m_146908_());
        assertEquals(40.0F, rider.f_20883_);
        assertEquals(-12.0F, rider.m_146909_(), 1.0E-4F);

        // A rider of a different vehicle type keeps pitch 30 and yaw 0, so the copying applies
        // only to jockey mounts.
        LivingEntity other = (LivingEntity) EntityType.f_20524_.m_20615_(level);
        other.m_20329_(EntityType.f_20558_.m_20615_(level));
        other.m_146926_(30.0F);
        draw(other);
        assertEquals(30.0F, other.m_146909_());
        assertEquals(0.0F, other.m_146908_());
    }

    @Test
    @SuppressWarnings("unchecked")
    void wingsFlapSixteenDegreesEachWayInPhase() {
        SkeletonPhantomJockeyEntity jockey = jockey("skeleton", level, 0);
        SkeletonPhantomJockeyModel<SkeletonPhantomJockeyEntity> model = ((LivingEntityRenderer<SkeletonPhantomJockeyEntity, SkeletonPhantomJockeyModel<SkeletonPhantomJockeyEntity>>) dispatcher.getRenderer(jockey)).getModel();
        ModelPart left = model.m_142109_().m_171324_("left_wing");
        ModelPart right = model.m_142109_().m_171324_("right_wing");
        // Negating the jockey's per-entity flap offset puts the age argument at phase 0, where the
        // left wing sits at +16 degrees and the right wing at -16.
        float start = -jockey.getUniqueFlapTickOffset();
        // Each pair is an age offset and the expected left-wing angle: +16 at 0, -16 after
        // 180/7.448451 ≈ 24.17 ticks, and 0 after about 12.08 ticks. The right wing mirrors the
        // left, and each tip matches its wing.
        for (float[] c : new float[][] {{0.0F, 16.0F}, {180.0F / 7.448451F, -16.0F}, {90.0F / 7.448451F, 0.0F}}) {
            model.m_6973_(jockey, 0.0F, 0.0F, start + c[0], 0.0F, 0.0F);
            assertEquals(c[1] * DEG, left.f_104205_, 1.0E-4F);
            assertEquals(c[1] * DEG, left.m_171324_("left_wing_tip").f_104205_, 1.0E-4F);
            assertEquals(-c[1] * DEG, right.f_104205_, 1.0E-4F);
            assertEquals(-c[1] * DEG, right.m_171324_("right_wing_tip").f_104205_, 1.0E-4F);
        }
    }

    @Test
    void clientJockeyFlapsPerWingBeatAndBoostsWithSoundAndParticles() {
        SkeletonPhantomJockeyEntity jockey = jockey("skeleton", level, 0);
        level.m_7967_(jockey);
        List<Integer> flaps = new ArrayList<>();
        // A flap is counted on each tick where that wing sound's total grew, so each entry is the
        // tick index of one beat.
        for (int t = 0; t < 120; t++) {
            int before = Collections.frequency(level.sounds, SoundEvents.f_12230_);
            level.tick();
            if (Collections.frequency(level.sounds, SoundEvents.f_12230_) > before) {
                flaps.add(t);
            }
        }
        assertTrue(flaps.size() >= 2, flaps.toString());
        for (int i = 1; i < flaps.size(); i++) {
            int gap = flaps.get(i) - flaps.get(i - 1);
            // Beats must be 48 or 49 ticks apart; a beat that is bunched or skipped fails the
            // check.
            assertTrue(gap == 48 || gap == 49, flaps.toString());
        }
        // 120 ticks × 2 particles per tick = 240 in total.
        assertEquals(240, level.particles.size());
        // Switching boosting on plays the boost sound on the client straight away.
        jockey.setBoosting(true);
        assertTrue(level.sounds.contains(SoundEvents.f_12228_));

        // Ridden and boosting: three boost particles every 5th tick, besides the two wing-tip ones.
        Player player = new Player(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CLOCK_ON_A_STICK.get()));
        // The jockey is saddled, ridden by a player holding the clock, and given 60 boost ticks.
        // Clearing the particle list leaves only these 10 ticks in the count: boost particles fall
        // on ticks 5 and 10, so 2 × 3 = 6.
        jockey.m_5853_(null);
        player.m_20329_(jockey);
        jockey.setBoostTime(60);
        level.particles.clear();
        for (int t = 0; t < 10; t++) {
            level.tick();
        }
        assertEquals(6, Collections.frequency(level.particles, ParticleTypes.f_123796_));

        // The same spawning, ticking and boost switch on a server level must record no flap sound,
        // no boost sound and no particle.
        ServerLevel server = new ServerLevel();
        SkeletonPhantomJockeyEntity onServer = jockey("skeleton", server, 0);
        server.m_7967_(onServer);
        for (int t = 0; t < 60; t++) {
            server.tick();
        }
        onServer.setBoosting(true);
        assertFalse(server.sounds.contains(SoundEvents.f_12230_));
        assertFalse(server.sounds.contains(SoundEvents.f_12228_));
        assertTrue(server.particles.isEmpty());
    }
}
