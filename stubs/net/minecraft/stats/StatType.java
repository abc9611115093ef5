// Stand-in for Minecraft's net.minecraft.stats.StatType: a kind of statistic, one Stat per value.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> stats = new HashMap<>();

    public Stat<T> m_12902_(T pValue) {
        return this.stats.computeIfAbsent(pValue, Stat::new);
    }
}
