/*
 * Generates item model files for the three phantom jockey spawn eggs when the data generator calls
 * registerModels. Each model is named from its item's registry id and takes the vanilla
 * item/template_spawn_egg model as parent. simpleItem instead builds a flat model on
 * item/generated, with a layer0 texture taken from the mod namespace under the same name.
 */
package net.priledor.svens_phantom_jockeys.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.priledor.svens_phantom_jockeys.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id passed here is the namespace the generated model files are written under.
        super(output, "svens_phantom_jockeys", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Parenting to the template with no texture of its own means the eggs need no texture
        // files from this mod.
        this.withExistingParent(ModItems.CREEPER_PHANTOM_JOCKEY_SPAWN_EGG.getId().m_135815_(),
                this.mcLoc("item/template_spawn_egg"));
        this.withExistingParent(ModItems.SKELETON_PHANTOM_JOCKEY_SPAWN_EGG.getId().m_135815_(),
                this.mcLoc("item/template_spawn_egg"));
        this.withExistingParent(ModItems.ZOMBIE_PHANTOM_JOCKEY_SPAWN_EGG.getId().m_135815_(),
                this.mcLoc("item/template_spawn_egg"));
    }

    /**
     * For an item whose id gives the name n through m_135815_, the model n gets parent
     * item/generated and layer0 svens_phantom_jockeys:item/n.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("svens_phantom_jockeys", "item/" + item.getId().m_135815_()));
    }
}
