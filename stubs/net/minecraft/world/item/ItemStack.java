// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: a count of one item, with its damage.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A stack of one item with a count and a damage value, and no tags or enchantments.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item pItem) {
        this(pItem, 1);
    }

    public ItemStack(Item pItem, int pCount) {
        this.item = pItem;
        this.count = pCount;
    }

    public boolean isEmpty() {
        return this.item == Items.AIR || this.count <= 0;
    }

    public Item m_41720_() {
        return this.isEmpty() ? Items.AIR : this.item;
    }

    public boolean m_150930_(Item pItem) {
        return this.m_41720_() == pItem;
    }

    public void shrink(int pAmount) {
        this.count -= pAmount;
    }

    public int m_41773_() {
        return this.damage;
    }

    public void setDamageValue(int pDamage) {
        this.damage = pDamage;
    }

    public int m_41776_() {
        return this.m_41720_().getMaxDamage(this);
    }

    /** Adds damage unless the entity is a creative player; when the damage reaches the maximum the stack breaks. */
    public <T extends LivingEntity> void m_41622_(int pAmount, T pEntity, Consumer<T> pOnBroken) {
        // Unlike the game, this also adds damage on the client side and takes no account of
        // Unbreaking.
        if (this.isEmpty() || !this.m_41720_().isDamageable(this) || pEntity instanceof Player player && player.m_7500_()) {
            return;
        }
        this.damage += pAmount;
        if (this.damage >= this.m_41776_()) {
            pOnBroken.accept(pEntity);
            this.shrink(1);
            this.damage = 0;
        }
    }

    public InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, InteractionHand pHand) {
        return this.m_41720_().m_7203_(pLevel, pPlayer, pHand);
    }

    public InteractionResult m_41647_(Player pPlayer, LivingEntity pEntity, InteractionHand pHand) {
        return this.m_41720_().interactLivingEntity(this, pPlayer, pEntity, pHand);
    }
}
