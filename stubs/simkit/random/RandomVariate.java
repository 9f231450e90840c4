/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.random;

/**
 * Draws values of a distribution from a RandomNumber stream.
 */
public interface RandomVariate {
    double generate();

    void setParameters(Object[] params);

    void setRandomNumber(RandomNumber rng);
}
