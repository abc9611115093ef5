// Stand-in for Minecraft's net.minecraft.world.item.Item, with Forge's additions isDamageable and getMaxDamage.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An item with only a maximum damage, whose use, useOn and interactLivingEntity all pass.
 */
public class Item {
    private final int maxDamage;

    public Item(Properties pProperties) {
        this.maxDamage = pProperties.maxDamage;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        return InteractionResultHolder.pass(pPlayer.m_21120_(pUsedHand));
    }

    public InteractionResult useOn(Player pPlayer, InteractionHand pHand, BlockPos pPos) {
        return InteractionResult.PASS;
    }

    public InteractionResult interactLivingEntity(ItemStack pStack, Player pPlayer, LivingEntity pTarget, InteractionHand pHand) {
        return InteractionResult.PASS;
    }

    /** "item.<namespace>.<path>" of the item's registry name. */
    public String m_5524_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        // Unlike the game, slashes in the path are kept here, not turned into dots.
        return "item." + key.getNamespace() + "." + key.m_135815_();
    }

    public boolean isDamageable(ItemStack pStack) {
        return this.getMaxDamage(pStack) > 0;
    }

    public int getMaxDamage(ItemStack pStack) {
        return this.maxDamage;
    }

    public static class Properties {
        private int maxDamage;

        public Properties m_41499_(int pMaxDamage) {
            this.maxDamage = pMaxDamage;
            return this;
        }
    }
}
