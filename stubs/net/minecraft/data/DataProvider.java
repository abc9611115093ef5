// Stand-in for Minecraft's net.minecraft.data.DataProvider: one step of a data run that writes files.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
