// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper: handed to providers of a data run.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
