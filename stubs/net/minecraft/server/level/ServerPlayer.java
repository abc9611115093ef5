// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, with its statistics;
// each tick adds to its time since rest, as the game does.
package net.minecraft.server.level;

import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final ServerStatsCounter stats = new ServerStatsCounter();

    public ServerPlayer(ServerLevel pLevel) {
        super(pLevel);
    }

    public ServerStatsCounter m_8951_() {
        return this.stats;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Stat<?> timeSinceRest = Stats.f_12988_.m_12902_(Stats.f_12992_);
        this.stats.setValue(this, timeSinceRest, this.stats.m_13015_(timeSinceRest) + 1);
    }
}
