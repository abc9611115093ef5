// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataAccessor: the key of one synched value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;
    private final EntityDataSerializer<T> serializer;

    public EntityDataAccessor(int pId, EntityDataSerializer<T> pSerializer) {
        this.id = pId;
        this.serializer = pSerializer;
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
