/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.random;

/**
 * Exponential values; its one parameter is the mean.
 */
public class ExponentialVariate implements RandomVariate {
    private RandomNumber rng = RandomNumberFactory.getInstance();
    private double mean;

    public double generate() {
        return -mean * Math.log(1.0 - rng.draw());
    }

    public void setParameters(Object[] params) {
        mean = ((Number) params[0]).doubleValue();
    }

    public void setRandomNumber(RandomNumber rng) {
        this.rng = rng;
    }
}
