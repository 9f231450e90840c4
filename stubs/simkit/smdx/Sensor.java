/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.beans.PropertyChangeListener;
import java.util.Set;

/**
 * A sensor carried by a platform mover.
 */
public interface Sensor {
    /** The contacts it holds now. */
    Set getContacts();

    Mover getMover();

    double getMaxRange();

    void waitDelay(String eventName, double delay, Object[] args);

    void addPropertyChangeListener(PropertyChangeListener listener);
}
