/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

/**
 * Decides what happens when a mover enters and exits a sensor's range.
 */
public interface SensorTargetMediator {
    void doEnterRange(Sensor sensor, Mover mover);

    void doExitRange(Sensor sensor, Mover mover);
}
