// Stand-in for Forge's net.minecraftforge.data.event.GatherDataEvent: fired on the mod bus so mods add their data providers.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    /**
     * Only the client flag is kept; Forge's event also reports server, dev and reports flags.
     */
    private final boolean includeClient;

    public GatherDataEvent(DataGenerator pGenerator, ExistingFileHelper pExistingFileHelper, boolean pIncludeClient) {
        this.generator = pGenerator;
        this.existingFileHelper = pExistingFileHelper;
        this.includeClient = pIncludeClient;
    }

    public DataGenerator getGenerator() {
        return this.generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return this.existingFileHelper;
    }

    public boolean includeClient() {
        return this.includeClient;
    }
}
