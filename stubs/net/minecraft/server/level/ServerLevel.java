// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server side of a level.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    public ServerLevel(long pSeed) {
        super(false, pSeed);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }
}
