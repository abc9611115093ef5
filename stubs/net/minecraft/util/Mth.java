// Stand-in for Minecraft's net.minecraft.util.Mth: the math helpers that the mod calls.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float pValue) {
        return (float) Math.sin(pValue);
    }

    public static float m_14089_(float pValue) {
        return (float) Math.cos(pValue);
    }

    public static float m_14036_(float pValue, float pMin, float pMax) {
        return pValue < pMin ? pMin : Math.min(pValue, pMax);
    }

    public static int m_14045_(int pValue, int pMin, int pMax) {
        return pValue < pMin ? pMin : Math.min(pValue, pMax);
    }

    public static int m_14167_(float pValue) {
        return (int) Math.ceil(pValue);
    }

    public static double m_14136_(double pY, double pX) {
        return Math.atan2(pY, pX);
    }

    /** Moves pFrom toward pTo by at most pStep. */
    public static float m_14121_(float pFrom, float pTo, float pStep) {
        pStep = Math.abs(pStep);
        return pFrom < pTo ? m_14036_(pFrom + pStep, pFrom, pTo) : m_14036_(pFrom - pStep, pTo, pFrom);
    }

    /** An angle in degrees brought into [-180, 180). */
    public static float m_14177_(float pDegrees) {
        float wrapped = pDegrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    public static float m_14145_(float pA, float pB) {
        return Math.abs(m_14177_(pB - pA));
    }

    /** Turns pFrom toward pTo by at most pStep degrees, the short way round. */
    public static float m_14148_(float pFrom, float pTo, float pStep) {
        float difference = m_14177_(pTo - pFrom);
        return pFrom + m_14036_(difference, -pStep, pStep);
    }
}
