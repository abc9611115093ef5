// Stand-in for Minecraft's net.minecraft.stats.Stat: one statistic of a stat type.
package net.minecraft.stats;

public class Stat<T> {
    private final T value;

    public Stat(T pValue) {
        this.value = pValue;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
