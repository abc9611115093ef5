/*
 * Client-side Forge bus handlers for riding the phantom jockeys. Before a living entity renders,
 * if its vehicle is one of the three jockey types, the rider's rotation fields are copied from the
 * vehicle and its pitch is set to a scaled, inverted copy. Item right-clicks while riding a
 * skeleton jockey are checked on the server and may call triggerBoost.
 */
package net.priledor.svens_phantom_jockeys.event;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.priledor.svens_phantom_jockeys.entity.custom.CreeperPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.SkeletonPhantomJockeyEntity;
import net.priledor.svens_phantom_jockeys.entity.custom.ZombiePhantomJockeyEntity;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ModEvents {
    @SubscribeEvent
    public static void onEntityRenderPre(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity rider = event.getEntity();
        // Rebuilt on each render event; isInstance returns false for a null vehicle, so entities
        // riding nothing fall through.
        List<Class<?>> phantoms = List.of(
                SkeletonPhantomJockeyEntity.class,
                CreeperPhantomJockeyEntity.class,
                ZombiePhantomJockeyEntity.class
        );
        for (Class<?> phantomClass : phantoms) {
            if (phantomClass.isInstance(rider.m_20202_())) {
                Entity vehicle = rider.m_20202_();
                if (vehicle instanceof LivingEntity phantom) {
                    syncRiderRotation(rider, phantom, event);
                    // Returns on the first match, so the sync runs at most once per render.
                    return;
                }
            }
        }
    }

    private static void syncRiderRotation(LivingEntity rider, LivingEntity phantom, RenderLivingEvent.Pre<?, ?> event) {
        if (phantom instanceof SkeletonPhantomJockeyEntity ||phantom instanceof CreeperPhantomJockeyEntity || phantom instanceof ZombiePhantomJockeyEntity) {
            // 调整身体和头的旋转
            rider.m_146922_(phantom.m_146908_());
            // Five rotation fields are copied one to one, so rider and vehicle render with
            // identical values in them.
            rider.f_19859_ = phantom.f_19859_;
            rider.f_20883_ = phantom.f_20883_;
            rider.f_20884_ = phantom.f_20884_;
            rider.f_20885_ = phantom.f_20885_;
            rider.f_20886_ = phantom.f_20886_;

            // 修正俯仰角以避免翻转
            float pitchCompensation = calculatePitchCompensation(phantom.m_146909_());
            rider.m_146926_(pitchCompensation);
        }
    }

    /**
     * Scales by -0.4: a vehicle pitch of 30 gives the rider -12, and 0 gives 0; the result is not
     * clamped.
     */
    private static float calculatePitchCompensation(float phantomPitch) {
        // 将俯仰角与幻翼的姿态结合，限制范围以避免乘客翻转
        return phantomPitch * -0.4F;
    }

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();
        ItemStack stack = event.getItemStack();

        if (!level.f_46443_) { // 确保仅在服务器端执行逻辑
            // Prints every right-clicked item on the server, whether or not the player is riding.
            System.out.println("玩家右键了物品: " + stack.m_41720_().m_5524_());

            // ClockOnAStick.m_7203_ also calls triggerBoost when its user rides a skeleton jockey.
            if (player.m_20202_() instanceof SkeletonPhantomJockeyEntity jockey) {
                if (player.m_6117_()) { // 确保玩家正在使用物品
                    ItemStack usedItem = player.m_21211_(); // 獲取使用物品
                    if (usedItem.m_150930_(Items.f_42685_)) { // 確認物品類型
                        // 同步執行加速邏輯
                        if (!jockey.m_9236_().f_46443_) { // 僅在服務端觸發加速
                            jockey.triggerBoost(player, usedItem);
                        }
                        // 重置使用狀態
                        player.m_5810_();
                    }
                }
            }
        }
    }
}
