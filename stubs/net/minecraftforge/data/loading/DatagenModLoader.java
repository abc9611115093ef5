// Stand-in for Forge's net.minecraftforge.data.loading.DatagenModLoader: the data run; loads the mod, gathers its providers, runs them into the folder given as argument.
package net.minecraftforge.data.loading;

import java.io.IOException;
import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;

public class DatagenModLoader {
    public static void main(String[] pArgs) throws IOException {
        IEventBus modBus = ModLoader.load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(Path.of(pArgs[0]));
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), true));
        generator.run();
    }
}
