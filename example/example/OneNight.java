// The example: does the host's part for one night. It loads the mod as a client would, puts a survival player who has
// not slept for three nights on the ground of a stand-in level at dusk, asks for phantoms as the game's spawner does
// (every one to two minutes), ticks the level until sunrise and prints what the mod's jockeys did.
package example;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.minecraftforge.fml.ModLoader;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;

public class OneNight {
    public static void main(String[] pArgs) {
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel(pArgs.length > 0 ? Long.parseLong(pArgs[0]) : 5L);
        level.setDifficulty(Difficulty.HARD);
        level.setDayTime(13000L);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5D, level.getGroundY(), 0.5D);
        level.m_7967_(player);
        player.m_8951_().setValue(player, Stats.f_12988_.m_12902_(Stats.f_12992_), 4 * 24000);

        int nextSpawnTick = 1200;
        for (int tick = 0; tick < 10000; tick++) {
            if (--nextSpawnTick <= 0) {
                nextSpawnTick = 1200 + level.f_46441_.m_188503_(1200);
                PlayerSpawnPhantomsEvent event = new PlayerSpawnPhantomsEvent(player, 1 + level.f_46441_.m_188503_(4));
                MinecraftForge.EVENT_BUS.post(event);
                System.out.printf("tick %5d: phantom spawn for the player: %s%n", tick, event.getResult());
                level.entities().stream().filter(e -> e instanceof SkeletonPhantomJockeyEntity && e.f_19797_ == 0)
                        .forEach(e -> System.out.printf("            %s appeared at %s ridden by %s%n", e.getType(), e.position(), e.m_146895_().getType()));
            }
            level.tick();
        }

        System.out.println("At sunrise:");
        for (Entity entity : level.entities()) {
            if (entity instanceof SkeletonPhantomJockeyEntity jockey) {
                System.out.printf("  %s ridden by %s at %s, target %s%n", jockey.getType(),
                        jockey.m_146895_() == null ? "nobody" : jockey.m_146895_().getType(), jockey.position(),
                        jockey.m_5448_() == null ? "none" : jockey.m_5448_().getType());
            }
        }
        System.out.printf("  bites: %d, explosions: %d, player health: %.1f of %.1f%n",
                level.levelEvents.stream().filter(type -> type == 1039).count(), level.explosions.size(), player.getHealth(), player.getMaxHealth());
    }
}
