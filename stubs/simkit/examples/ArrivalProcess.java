/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.examples;

import simkit.SimEntityBase;
import simkit.random.RandomVariate;

/**
 * After reset, Arrival events at intervals drawn from the interarrival variate, counted.
 */
public class ArrivalProcess extends SimEntityBase {
    private final RandomVariate interarrival;
    private int numberArrivals;

    public ArrivalProcess(RandomVariate interarrival) {
        this.interarrival = interarrival;
    }

    public void reset() {
        numberArrivals = 0;
    }

    public void doRun() {
        waitDelay("Arrival", interarrival.generate(), null);
    }

    public void doArrival() {
        firePropertyChange("numberArrivals", numberArrivals, ++numberArrivals);
        waitDelay("Arrival", interarrival.generate(), null);
    }
}
