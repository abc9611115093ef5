// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerSpawnPhantomsEvent: asks whether phantoms spawn for a player (DENY, DEFAULT, ALLOW).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerSpawnPhantomsEvent extends PlayerEvent {
    private final int phantomsToSpawn;

    public PlayerSpawnPhantomsEvent(Player pPlayer, int pPhantomsToSpawn) {
        super(pPlayer);
        this.phantomsToSpawn = pPhantomsToSpawn;
    }

    public int getPhantomsToSpawn() {
        return this.phantomsToSpawn;
    }
}
