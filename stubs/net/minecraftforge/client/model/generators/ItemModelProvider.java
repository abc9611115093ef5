// Stand-in for Forge's net.minecraftforge.client.model.generators.ItemModelProvider: builds item models and writes them to assets/<modid>/models/item.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput pOutput, String pModid, ExistingFileHelper pExistingFileHelper) {
        this.output = pOutput;
        this.modid = pModid;
        this.existingFileHelper = pExistingFileHelper;
    }

    protected abstract void registerModels();

    /**
     * Unlike Forge, which throws when the parent model is missing and reuses an existing builder
     * of the same name, this never checks and replaces it.
     */
    public ItemModelBuilder withExistingParent(String pName, ResourceLocation pParent) {
        ItemModelBuilder builder = new ItemModelBuilder(pParent);
        this.models.put(pName, builder);
        return builder;
    }

    public ResourceLocation mcLoc(String pName) {
        return new ResourceLocation("minecraft", pName);
    }

    @Override
    public void run() throws IOException {
        this.models.clear();
        this.registerModels();
        Path folder = this.output.getOutputFolder().resolve("assets").resolve(this.modid).resolve("models").resolve("item");
        Files.createDirectories(folder);
        for (Map.Entry<String, ItemModelBuilder> entry : this.models.entrySet()) {
            Files.writeString(folder.resolve(entry.getKey() + ".json"), entry.getValue().toJson());
        }
    }
}
