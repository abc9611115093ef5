// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a player, with the game's handling of its
// right-clicks: on an entity (the entity answers, then the held item), with an item (Forge's RightClickItem event
// first, then the item's use) and with an item on a block.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * A player whose game mode and sneaking are plain fields; unlike the game's interactOn, this one
 * neither stops a spectator nor posts Forge's EntityInteract event before asking the entity.
 */
public class Player extends LivingEntity {
    private GameType gameMode = GameType.SURVIVAL;
    private boolean shiftKeyDown;

    public Player(Level pLevel) {
        super(EntityType.PLAYER, pLevel);
    }

    public void setGameMode(GameType pGameMode) {
        this.gameMode = pGameMode;
    }

    public boolean m_7500_() {
        return this.gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return this.gameMode == GameType.SPECTATOR;
    }

    public void setShiftKeyDown(boolean pShiftKeyDown) {
        this.shiftKeyDown = pShiftKeyDown;
    }

    public boolean m_36341_() {
        return this.shiftKeyDown;
    }

    public InteractionResult interactOn(Entity pEntity, InteractionHand pHand) {
        InteractionResult result = pEntity.interact(this, pHand);
        if (result.m_19077_()) {
            return result;
        }
        ItemStack stack = this.m_21120_(pHand);
        return !stack.isEmpty() && pEntity instanceof LivingEntity living ? stack.m_41647_(this, living, pHand) : InteractionResult.PASS;
    }

    public InteractionResult useItem(InteractionHand pHand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, pHand))) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = this.m_21120_(pHand).use(this.m_9236_(), this, pHand);
        this.setItemInHand(pHand, result.getObject().isEmpty() ? ItemStack.EMPTY : result.getObject());
        return result.getResult();
    }

    public InteractionResult useItemOn(InteractionHand pHand, BlockPos pPos) {
        return this.m_21120_(pHand).m_41720_().useOn(this, pHand, pPos);
    }
}
