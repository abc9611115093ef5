// Stand-in for Minecraft's net.minecraft.data.DataGenerator: holds the providers of a data run and runs them.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path pOutputFolder) {
        this.packOutput = new PackOutput(pOutputFolder);
    }

    public PackOutput getPackOutput() {
        return this.packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean pRun, T pProvider) {
        if (pRun) {
            this.providers.add(pProvider);
        }
        return pProvider;
    }

    public void run() throws IOException {
        // Runs providers in order without Minecraft's hash cache, which skips rewriting unchanged
        // files.
        for (DataProvider provider : this.providers) {
            provider.run();
        }
    }
}
