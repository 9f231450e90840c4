/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.random;

public class RandomNumberFactory {
    private RandomNumberFactory() {
    }

    /**
     * A new stream, with the default seed.
     */
    public static RandomNumber getInstance() {
        return new RandomNumber();
    }
}
