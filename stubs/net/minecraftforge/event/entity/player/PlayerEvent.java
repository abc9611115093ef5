// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerEvent: an event about one player.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final Player player;

    public PlayerEvent(Player pPlayer) {
        this.player = pPlayer;
    }

    public Player getEntity() {
        return this.player;
    }
}
