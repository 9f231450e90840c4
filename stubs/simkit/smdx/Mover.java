/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;

import simkit.SimEventListener;

/**
 * Something that moves in the plane as simulation time passes.
 */
public interface Mover {
    /** Where the mover is at the current simulation time. */
    Point2D getLocation();

    /** Its velocity vector now; zero while stopped. */
    Point2D getVelocity();

    /** Starts a move in a straight line to <code>destination</code>. */
    void moveTo(Point2D destination);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void addSimEventListener(SimEventListener listener);
}
