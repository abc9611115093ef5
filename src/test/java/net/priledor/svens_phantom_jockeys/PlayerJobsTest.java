/*
 * Drives the loaded mod through a player's dealings with jockeys on a seeded server level. JUnit
 * builds a new instance per test, so the level, the player and the held items start fresh each
 * time, while the static mod load runs once for the class. Helpers place jockeys two blocks along
 * x from the player, mount the player on a saddled jockey, and measure how far a jockey moves
 * along z over some level ticks.
 */
package net.priledor.svens_phantom_jockeys;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import net.priledor.svens_phantom_jockeys.entity.ModEntities;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What a player does with a jockey in the loaded mod: eggs, saddles, riding, steering, boosts, saving and drops. */
class PlayerJobsTest {
    ServerLevel level = new ServerLevel(3L);
    ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Puts the player at (0.5, 64, 0.5) in the level; the dismount test relies on this height.
     */
    PlayerJobsTest() {
        player.setPos(0.5D, 64.0D, 0.5D);
        level.m_7967_(player);
    }

    <T extends SkeletonPhantomJockeyEntity> T jockey(RegistryObject<EntityType<T>> pType, double pY) {
        // Positions the jockey at (2.5, pY, 0.5) before adding it; a pY of 80 leaves it sixteen
        // blocks above the player.
        T jockey = pType.get().m_20615_(level);
        jockey.setPos(2.5D, pY, 0.5D);
        level.m_7967_(jockey);
        return jockey;
    }

    <T extends SkeletonPhantomJockeyEntity> T ridden(RegistryObject<EntityType<T>> pType, ItemStack pHeld) {
        // The jockey is built high at y 80, saddled, and then mounted through a normal interaction
        // with pHeld in the main hand; the assertion fails early if the player did not end up
        // riding it.
        T jockey = jockey(pType, 80.0D);
        jockey.m_5853_(null);
        player.setItemInHand(InteractionHand.MAIN_HAND, pHeld);
        player.interactOn(jockey, InteractionHand.MAIN_HAND);
        assertSame(jockey, player.m_20202_());
        return jockey;
    }

    ItemStack clock() {
        return new ItemStack(ModItems.CLOCK_ON_A_STICK.get());
    }

    /**
     * Ticks the whole level pTicks times and returns only the change in the jockey's z, so motion
     * along x or y is not counted.
     */
    double travelled(SkeletonPhantomJockeyEntity pJockey, int pTicks) {
        double z = pJockey.m_20189_();
        for (int i = 0; i < pTicks; i++) {
            level.tick();
        }
        return pJockey.m_20189_() - z;
    }

    @Test
    void spawnEggSpawnsItsJockeyWithRiderOnTheBlock() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CREEPER_PHANTOM_JOCKEY_SPAWN_EGG.get()));
        // Used on block (3, 63, 3), the egg spawns the jockey on the block above with a creeper
        // rider, and the single egg is consumed.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(3, 63, 3));
        CreeperPhantomJockeyEntity jockey = (CreeperPhantomJockeyEntity) level.entities().stream().filter(e -> e instanceof CreeperPhantomJockeyEntity).findFirst().orElseThrow();
        assertEquals(new BlockPos(3, 64, 3), jockey.m_20183_());
        assertInstanceOf(Creeper.class, jockey.m_146895_());
        assertTrue(player.m_21205_().isEmpty());
    }

    @Test
    void saddleThenMountButNotWhenSneaking() {
        SkeletonPhantomJockeyEntity jockey = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 64.0D);
        // While sneaking, the interaction saddles the jockey, plays the saddle sound and uses up
        // the item. A second sneaking interaction does not mount, and the player mounts only once
        // sneaking stops.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42450_));
        player.setShiftKeyDown(true);
        player.interactOn(jockey, InteractionHand.MAIN_HAND);
        assertTrue(jockey.m_6254_());
        assertTrue(level.sounds.contains(SoundEvents.f_12236_));
        assertTrue(player.m_21205_().isEmpty(), "the saddle is used up");
        player.interactOn(jockey, InteractionHand.MAIN_HAND);
        assertNull(player.m_20202_(), "a sneaking player does not mount");
        player.setShiftKeyDown(false);
        player.interactOn(jockey, InteractionHand.MAIN_HAND);
        assertSame(jockey, player.m_20202_());
    }

    @Test
    void riderWithClockSteersAlongLookClimbingAndSinking() {
        SkeletonPhantomJockeyEntity jockey = ridden(ModEntities.SKELETON_PHANTOM_JOCKEY, clock());
        // With the clock held at pitch 0, the skeleton jockey covers 4.0 blocks of z in 10 ticks,
        // 0.4 per tick.
        assertEquals(4.0D, travelled(jockey, 10), 1e-4);
        // Pitch -10 raises the jockey 2.0 blocks in 10 ticks, and pitch 40 then brings it back
        // down the same 2.0, so both directions move 0.2 per tick.
        player.m_146926_(-10.0F);
        double y = jockey.m_20186_();
        travelled(jockey, 10);
        assertEquals(2.0D, jockey.m_20186_() - y, 1e-4);
        player.m_146926_(40.0F);
        travelled(jockey, 10);
        assertEquals(y, jockey.m_20186_(), 1e-4);
        // The creeper jockey is slower: 2.5 blocks in 10 ticks, or 0.25 per tick.
        CreeperPhantomJockeyEntity creeper = ridden(ModEntities.CREEPER_PHANTOM_JOCKEY, clock());
        player.m_146926_(0.0F);
        assertEquals(2.5D, travelled(creeper, 10), 1e-4);
    }

    @Test
    void withoutStickOrSaddleTheAiKeepsControl() {
        // Holding an item other than the clock leaves the saddled jockey with no controlling
        // passenger. A clock in the off hand is enough to take control, but an unsaddled zombie
        // jockey gives no control even with that clock.
        SkeletonPhantomJockeyEntity jockey = ridden(ModEntities.SKELETON_PHANTOM_JOCKEY, new ItemStack(Items.f_42411_));
        assertNull(jockey.m_6688_());
        player.setItemInHand(InteractionHand.OFF_HAND, clock());
        assertSame(player, jockey.m_6688_());
        SkeletonPhantomJockeyEntity unsaddled = jockey(ModEntities.ZOMBIE_PHANTOM_JOCKEY, 80.0D);
        player.stopRiding();
        player.m_20329_(unsaddled);
        assertNull(unsaddled.m_6688_());
    }

    @Test
    void clockBoostSpendsDurabilityDoublesSpeedAndCountsDownWhileRidden() {
        ItemStack clock = clock();
        SkeletonPhantomJockeyEntity jockey = ridden(ModEntities.SKELETON_PHANTOM_JOCKEY, clock);
        // One clock use costs 1 durability and starts a 60-tick boost at 0.8 per tick, twice the
        // unboosted 0.4; after 10 ticks, 60 - 10 = 50 remain.
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, clock.m_41773_());
        assertTrue(jockey.isBoosting());
        assertEquals(0.8D * 10, travelled(jockey, 10), 1e-4);
        assertEquals(50, jockey.getBoostTime());
        // While unmounted, the jockey keeps its remaining 50 ticks; after remounting, 50 more
        // ridden ticks end the boost.
        player.stopRiding();
        travelled(jockey, 10);
        assertEquals(50, jockey.getBoostTime(), "no countdown while unridden");
        player.m_20329_(jockey);
        travelled(jockey, 50);
        assertFalse(jockey.isBoosting());
        // The same clock, now at 1 damage, boosts the creeper jockey to 1.0 per tick.
        CreeperPhantomJockeyEntity creeper = ridden(ModEntities.CREEPER_PHANTOM_JOCKEY, clock);
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1.0D * 10, travelled(creeper, 10), 1e-4);
    }

    @Test
    void clockRefusesItsLastUseAndBreaksAfterFifty() {
        ItemStack clock = clock();
        SkeletonPhantomJockeyEntity jockey = ridden(ModEntities.SKELETON_PHANTOM_JOCKEY, clock);
        // At damage 48 a use only raises it to 49 and gives no boost; the next use leaves the main
        // hand empty, still without a boost.
        clock.setDamageValue(48);
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(49, clock.m_41773_());
        assertFalse(jockey.isBoosting());
        player.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().isEmpty(), "the clock broke");
        assertFalse(jockey.isBoosting());
    }

    @Test
    void warpedFungusRightClickBoostsThroughTheForgeEvent() {
        ItemStack fungus = new ItemStack(Items.f_42685_);
        SkeletonPhantomJockeyEntity jockey = ridden(ModEntities.SKELETON_PHANTOM_JOCKEY, fungus);
        // System.out is swapped for a buffer only around the use and restored in finally, so a
        // throw inside useItem cannot leave output redirected; the use must print a line naming
        // the item's translation key and must boost the jockey.
        player.m_6672_(InteractionHand.MAIN_HAND);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            player.useItem(InteractionHand.MAIN_HAND);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(StandardCharsets.UTF_8).contains("玩家右键了物品: item.minecraft.warped_fungus_on_a_stick"));
        assertTrue(jockey.isBoosting());
        assertFalse(player.m_6117_());
    }

    @Test
    void dismountingLandsBesideNearGroundAndOnTopInMidAir() {
        // From a jockey at y 64, the player's own height, dismounting puts the player at y 64,
        // exactly 1.0 block from the jockey horizontally; from the jockey at y 80 the player lands
        // at the maxY that jockey reports.
        SkeletonPhantomJockeyEntity low = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 64.0D);
        player.m_20329_(low);
        player.stopRiding();
        assertEquals(64.0D, player.m_20186_());
        assertEquals(1.0D, Math.hypot(player.m_20185_() - low.m_20185_(), player.m_20189_() - low.m_20189_()), 1e-6);
        SkeletonPhantomJockeyEntity high = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 80.0D);
        player.m_20329_(high);
        player.stopRiding();
        assertEquals(high.m_20191_().maxY, player.m_20186_(), 1e-6);
    }

    @Test
    void saveAndLoadKeepTheJockeyAndClampTheSize() {
        SkeletonPhantomJockeyEntity saved = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 70.0D);
        // Spawn finalization at y 70 sets the anchor five blocks up, so the resave shows AY 75.
        saved.m_6518_(level, level.m_6436_(saved.m_20183_()), net.minecraft.world.entity.MobSpawnType.NATURAL, null, null);
        saved.m_5853_(null);
        saved.setBoosting(true);
        saved.setBoostTime(33);
        CompoundTag tag = saved.saveWithoutId(new CompoundTag());
        // The edited tag's Size of 70 loads as 64, which gives a width of 0.9 + 0.2 × 64 = 13.7.
        // The saddle, the boosting flag, BoostTime 33 and BoostCooldown 7 all survive a load and
        // resave.
        tag.m_128405_("Size", 70);
        tag.m_128405_("BoostCooldown", 7);
        SkeletonPhantomJockeyEntity loaded = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 64.0D);
        loaded.load(tag);
        CompoundTag again = loaded.saveWithoutId(new CompoundTag());
        assertEquals(75, again.m_128451_("AY"));
        assertEquals(64, loaded.getSkeletonPhantomEntitySize());
        assertEquals(70.0D, loaded.getAttributeValue(Attributes.f_22281_));
        assertEquals(0.9F + 0.2F * 64, loaded.m_20205_(), 1e-4);
        assertTrue(loaded.m_6254_() && loaded.isBoosting());
        assertEquals(33, again.m_128451_("BoostTime"));
        assertEquals(7, again.m_128451_("BoostCooldown"));
        // With AX removed, the load leaves the anchor untouched, and a jockey that never had one
        // saves AY 0.
        tag.remove("AX");
        SkeletonPhantomJockeyEntity noAnchor = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 64.0D);
        noAnchor.load(tag);
        assertEquals(0, noAnchor.saveWithoutId(new CompoundTag()).m_128451_("AY"), "a tag without AX keeps the anchor");
    }

    @Test
    void onlyASaddledJockeyDropsASaddle() {
        // After the same call on a saddled jockey and on an unsaddled one at one spot, exactly one
        // saddle item entity may exist.
        SkeletonPhantomJockeyEntity saddled = jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 64.0D);
        saddled.m_5853_(null);
        saddled.m_6074_();
        jockey(ModEntities.SKELETON_PHANTOM_JOCKEY, 64.0D).m_6074_();
        assertEquals(1, level.entities().stream().filter(e -> e instanceof ItemEntity item && item.getItem().m_150930_(Items.f_42450_)).count());
    }
}
