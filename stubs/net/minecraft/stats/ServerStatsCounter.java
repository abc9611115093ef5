// Stand-in for Minecraft's net.minecraft.stats.ServerStatsCounter: the statistics a server keeps for a player.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}
