// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: a kind of entity, with its factory and size.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Minecraft's types also keep their spawn category; this stub's builder drops it.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Skeleton> f_20524_ = Builder.m_20704_(Skeleton::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F).m_20712_("skeleton");
    public static final EntityType<Creeper> f_20558_ = Builder.m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F).m_20712_("creeper");
    public static final EntityType<Zombie> f_20501_ = Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
    public static final EntityType<Cat> CAT = Builder.m_20704_(Cat::new, MobCategory.CREATURE).m_20699_(0.6F, 0.7F).m_20712_("cat");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    /**
     * No factory is set here, so m_20615_ on PLAYER throws a NullPointerException, while
     * Minecraft's player type has a factory that creates nothing and returns null.
     */
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final String name;

    private EntityType(EntityFactory<T> pFactory, EntityDimensions pDimensions, String pName) {
        this.factory = pFactory;
        this.dimensions = pDimensions;
        this.name = pName;
    }

    @Nullable
    public T m_20615_(Level pLevel) {
        return this.factory.create(this, pLevel);
    }

    public EntityDimensions getDimensions() {
        return this.dimensions;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> pType, Level pLevel);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);

        private Builder(EntityFactory<T> pFactory) {
            this.factory = pFactory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> pFactory, MobCategory pCategory) {
            return new Builder<>(pFactory);
        }

        public Builder<T> m_20699_(float pWidth, float pHeight) {
            this.dimensions = new EntityDimensions(pWidth, pHeight);
            return this;
        }

        public EntityType<T> m_20712_(String pName) {
            return new EntityType<>(this.factory, this.dimensions, pName);
        }
    }
}
