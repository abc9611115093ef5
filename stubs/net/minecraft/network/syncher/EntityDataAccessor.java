// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor: the key of one synched value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int pId) {
        this.id = pId;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof EntityDataAccessor<?> other && this.id == other.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
