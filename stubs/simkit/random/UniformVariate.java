/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.random;

/**
 * Uniform values between its two parameters, min and max.
 */
public class UniformVariate implements RandomVariate {
    private RandomNumber rng = RandomNumberFactory.getInstance();
    private double min;
    private double max;

    public double generate() {
        return min + (max - min) * rng.draw();
    }

    public void setParameters(Object[] params) {
        min = ((Number) params[0]).doubleValue();
        max = ((Number) params[1]).doubleValue();
    }

    public void setRandomNumber(RandomNumber rng) {
        this.rng = rng;
    }
}
