/*
 * Runs the data-generation loader with a temporary output directory and reads back the item models
 * it wrote. Each of the three spawn egg models must be exactly the template_spawn_egg parent in
 * pretty-printed JSON with a trailing newline, and the clock must get no generated model file.
 */
package net.priledor.svens_phantom_jockeys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.data.loading.DatagenModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    @Test
    void dataRunWritesSpawnEggModels(@TempDir Path pDir) throws Exception {
        DatagenModLoader.main(new String[] {pDir.toString()});
        Path models = pDir.resolve("assets/svens_phantom_jockeys/models/item");
        for (String mob : new String[] {"creeper", "skeleton", "zombie"}) {
            String json = Files.readString(models.resolve(mob + "_phantom_jockey_spawn_egg.json"));
            assertEquals("{\n  \"parent\": \"minecraft:item/template_spawn_egg\"\n}\n", json);
        }
        assertFalse(Files.exists(models.resolve("clock_on_a_stick.json")));
    }
}
