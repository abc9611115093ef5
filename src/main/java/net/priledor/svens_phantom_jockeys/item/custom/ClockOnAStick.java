/*
 * A damageable item with 50 durability, set both through the properties and the getMaxDamage
 * override, that drives a skeleton phantom jockey's boost. On the server, while the player rides
 * one, each use costs one durability and then calls triggerBoost with the same stack.
 */
package net.priledor.svens_phantom_jockeys.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;

public class ClockOnAStick extends Item {
    public ClockOnAStick(Properties pProperties) {
        super(pProperties.m_41499_(50));
    }

    @Override
    public boolean isDamageable(ItemStack pStack) {
        return true;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return 50;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.m_5776_() && pPlayer.m_20202_() instanceof SkeletonPhantomJockeyEntity jockey) {
            // 消耗耐久
            itemstack.m_41622_(1, pPlayer, livingEntity -> livingEntity.m_21190_(pUsedHand));

            // 触发加速
            jockey.triggerBoost(pPlayer, itemstack); // 传入当前物品堆栈
        }

        // Reached in every case, including on the client or when not riding, so these two calls
        // happen even with no damage or boost.
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
