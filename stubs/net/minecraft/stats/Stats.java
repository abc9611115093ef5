// Stand-in for Minecraft's net.minecraft.stats.Stats: the statistics that the phantom spawn check reads.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final StatType<ResourceLocation> f_12988_ = new StatType<>();
    public static final ResourceLocation f_12992_ = new ResourceLocation("time_since_rest");
}
