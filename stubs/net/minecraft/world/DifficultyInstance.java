// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance: the difficulty at a place, here plainly the
// level's difficulty setting (0 peaceful to 3 hard).
package net.minecraft.world;

import net.minecraft.util.Mth;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty pDifficulty) {
        this.effectiveDifficulty = pDifficulty.ordinal();
    }

    public boolean m_19049_(float pDifficulty) {
        return this.effectiveDifficulty > pDifficulty;
    }

    /** 0 up to an effective difficulty of 2, rising to 1 at 4. */
    public float m_19057_() {
        return Mth.m_14036_((this.effectiveDifficulty - 2.0F) / 2.0F, 0.0F, 1.0F);
    }
}
