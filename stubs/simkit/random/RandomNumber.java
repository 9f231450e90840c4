/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.random;

import java.util.Random;

/**
 * A stream of uniform numbers in [0, 1).
 */
public class RandomNumber {
    static final long DEFAULT_SEED = 12345L;

    private final Random random = new Random(DEFAULT_SEED);

    public void setSeed(long seed) {
        random.setSeed(seed);
    }

    public double draw() {
        return random.nextDouble();
    }
}
