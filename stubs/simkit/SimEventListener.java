/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit;

/**
 * Hears the events that a SimEntityBase processes.
 */
public interface SimEventListener {
    void processSimEvent(SimEvent event);
}
