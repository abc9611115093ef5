// Stand-in for Minecraft's net.minecraft.world.item.SaddleItem: saddles a living, saddleable, unsaddled entity and is
// used up.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.player.Player;

/**
 * Saddles the target as the game does, but without the equip game event the game sends.
 */
public class SaddleItem extends Item {
    public SaddleItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack pStack, Player pPlayer, LivingEntity pTarget, InteractionHand pHand) {
        if (pTarget instanceof Saddleable saddleable && pTarget.m_6084_() && !saddleable.m_6254_() && saddleable.m_6741_()) {
            if (!pPlayer.m_9236_().f_46443_) {
                saddleable.m_5853_(SoundSource.NEUTRAL);
                pStack.shrink(1);
            }
            return InteractionResult.m_19078_(pPlayer.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }
}
