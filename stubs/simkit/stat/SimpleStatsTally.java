/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.stat;

/**
 * Count, mean and standard deviation of the observations made since the last reset.
 */
public class SimpleStatsTally {
    private final String name;
    private int count;
    private double mean;
    private double sumOfSquares;

    public SimpleStatsTally(String name) {
        this.name = name;
    }

    public void newObservation(double x) {
        count++;
        double delta = x - mean;
        mean += delta / count;
        sumOfSquares += delta * (x - mean);
    }

    public int getCount() {
        return count;
    }

    public double getMean() {
        return mean;
    }

    /** The sample standard deviation; 0 for fewer than two observations. */
    public double getStandardDeviation() {
        return count < 2 ? 0.0 : Math.sqrt(sumOfSquares / (count - 1));
    }

    public void reset() {
        count = 0;
        mean = 0.0;
        sumOfSquares = 0.0;
    }

    public String toString() {
        return name + ": " + count + " observations, mean " + mean;
    }
}
