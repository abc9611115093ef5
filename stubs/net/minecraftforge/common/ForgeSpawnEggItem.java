// Stand-in for Forge's net.minecraftforge.common.ForgeSpawnEggItem: a spawn egg that keeps its entity type's supplier
// and resolves it only when used. Used on a block, it spawns that mob on top, finalized as SPAWN_EGG.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    /**
     * Both colors are ignored here, while Forge keeps them to tint the egg.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> pType, int pBackgroundColor, int pHighlightColor, Properties pProps) {
        super(pProps);
        this.typeSupplier = pType;
    }

    @Override
    public InteractionResult useOn(Player pPlayer, InteractionHand pHand, BlockPos pPos) {
        if (!(pPlayer.m_9236_() instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        Mob mob = this.typeSupplier.get().m_20615_(level);
        if (mob == null) {
            return InteractionResult.PASS;
        }
        // The mob always goes above the clicked block and spawners are ignored, unlike the game,
        // which offsets by the clicked face.
        BlockPos above = pPos.m_6630_(1);
        mob.m_7678_(above.m_123341_() + 0.5D, above.m_123342_(), above.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        mob.m_6518_(level, level.m_6436_(above), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        ItemStack stack = pPlayer.m_21120_(pHand);
        if (!pPlayer.m_7500_()) {
            stack.shrink(1);
        }
        return InteractionResult.CONSUME;
    }
}
