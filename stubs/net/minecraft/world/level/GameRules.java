// Stand-in for Minecraft's net.minecraft.world.level.GameRules: a level's game rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only boolean rules, each created with its key's default on its first read.
 */
public class GameRules {
    public static final Key<BooleanValue> f_46155_ = new Key<>(true); // doInsomnia, on by default
    private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue getRule(Key<BooleanValue> pKey) {
        return this.rules.computeIfAbsent(pKey, key -> new BooleanValue(key.defaultValue));
    }

    public boolean m_46207_(Key<BooleanValue> pKey) {
        return this.getRule(pKey).get();
    }

    public static class Key<T> {
        private final boolean defaultValue;

        Key(boolean pDefaultValue) {
            this.defaultValue = pDefaultValue;
        }
    }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean pValue) {
            this.value = pValue;
        }

        public boolean get() {
            return this.value;
        }

        public void set(boolean pValue) {
            this.value = pValue;
        }
    }
}
