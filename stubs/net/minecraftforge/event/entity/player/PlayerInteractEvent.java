// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerInteractEvent: a player using a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;

    public PlayerInteractEvent(Player pPlayer, InteractionHand pHand) {
        super(pPlayer);
        this.hand = pHand;
    }

    public ItemStack getItemStack() {
        return this.getEntity().m_21120_(this.hand);
    }

    /**
     * Fired when a player right-clicks with an item in the hand.
     */
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player pPlayer, InteractionHand pHand) {
            super(pPlayer, pHand);
        }
    }
}
