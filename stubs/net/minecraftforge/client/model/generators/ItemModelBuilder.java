// Stand-in for Forge's net.minecraftforge.client.model.generators.ItemModelBuilder: one item model (parent, textures) as JSON.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
    private final ResourceLocation parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

    public ItemModelBuilder(ResourceLocation pParent) {
        this.parent = pParent;
    }

    /**
     * No check here that the texture exists; Forge's texture() throws when no known resource pack
     * has it.
     */
    public ItemModelBuilder texture(String pKey, ResourceLocation pTexture) {
        this.textures.put(pKey, pTexture);
        return this;
    }

    public String toJson() {
        StringBuilder json = new StringBuilder("{\n  \"parent\": \"").append(this.parent).append('"');
        if (!this.textures.isEmpty()) {
            json.append(",\n  \"textures\": {");
            String separator = "\n";
            for (Map.Entry<String, ResourceLocation> entry : this.textures.entrySet()) {
                json.append(separator).append("    \"").append(entry.getKey()).append("\": \"").append(entry.getValue()).append('"');
                separator = ",\n";
            }
            json.append("\n  }");
        }
        return json.append("\n}\n").toString();
    }
}
