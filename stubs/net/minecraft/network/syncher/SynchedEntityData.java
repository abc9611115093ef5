// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: an entity's synched values; a change is
// reported to the entity's m_7350_.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public SynchedEntityData(Entity pEntity) {
        this.entity = pEntity;
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> pClazz, EntityDataSerializer<T> pSerializer) {
        // Ids come from one counter shared by all classes; Minecraft numbers ids per entity class,
        // after its superclass's, and fails past 254.
        return new EntityDataAccessor<>(nextId++);
    }

    public <T> void m_135372_(EntityDataAccessor<T> pKey, T pValue) {
        if (this.values.containsKey(pKey)) {
            throw new IllegalArgumentException("Duplicate id value for " + pKey.hashCode());
        }
        this.values.put(pKey, pValue);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> pKey) {
        if (!this.values.containsKey(pKey)) {
            throw new IllegalArgumentException("Unknown synched data key " + pKey.hashCode());
        }
        return (T) this.values.get(pKey);
    }

    public <T> void m_135381_(EntityDataAccessor<T> pKey, T pValue) {
        if (!Objects.equals(pValue, this.m_135370_(pKey))) {
            this.values.put(pKey, pValue);
            this.entity.m_7350_(pKey);
        }
    }
}
