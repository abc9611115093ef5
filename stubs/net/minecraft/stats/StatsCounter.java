// Stand-in for Minecraft's net.minecraft.stats.StatsCounter: a player's statistic values.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class StatsCounter {
    private final Map<Stat<?>, Integer> values = new HashMap<>();

    public int m_13015_(Stat<?> pStat) {
        return this.values.getOrDefault(pStat, 0);
    }

    public void setValue(Player pPlayer, Stat<?> pStat, int pValue) {
        this.values.put(pStat, pValue);
    }
}
