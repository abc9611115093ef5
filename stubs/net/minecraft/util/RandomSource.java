// Stand-in for Minecraft's net.minecraft.util.RandomSource: a source of random numbers (java.util.Random beneath).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long pSeed) {
        Random random = new Random(pSeed);
        return new RandomSource() {
            public boolean m_188499_() {
                return random.nextBoolean();
            }

            public double m_188500_() {
                return random.nextDouble();
            }

            public float m_188501_() {
                return random.nextFloat();
            }

            public int m_188503_(int pBound) {
                return random.nextInt(pBound);
            }

            public long m_188505_() {
                return random.nextLong();
            }
        };
    }

    boolean m_188499_();

    double m_188500_();

    float m_188501_();

    int m_188503_(int pBound);

    long m_188505_();
}
