// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named values of an entity's saved data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128379_(String pKey, boolean pValue) {
        this.tags.put(pKey, pValue);
    }

    public void m_128405_(String pKey, int pValue) {
        this.tags.put(pKey, pValue);
    }

    public boolean m_128441_(String pKey) {
        return this.tags.containsKey(pKey);
    }

    public int m_128451_(String pKey) {
        // Booleans read 0 here; Minecraft's numeric tags read a true boolean as 1.
        return this.tags.get(pKey) instanceof Integer value ? value : 0;
    }

    public boolean m_128471_(String pKey) {
        return this.tags.get(pKey) instanceof Boolean value && value;
    }

    public void remove(String pKey) {
        this.tags.remove(pKey);
    }
}
