/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.awt.geom.Point2D;

import simkit.SimEntityBase;

/**
 * Moves in straight lines at its maximum speed: StartMove (with itself as argument) when a move
 * starts, EndMove on arrival, and "movementState" property changes between them.
 */
public class UniformLinearMover extends SimEntityBase implements Mover {
    private final String name;
    private final Point2D startLocation;
    private final double maxSpeed;
    private Point2D lastLocation;
    private Point2D velocity = new Point2D.Double();
    private double lastTime;
    private Point2D destination;
    private MovementState movementState = MovementState.STOPPED;

    public UniformLinearMover(String name, Point2D startLocation, double maxSpeed) {
        this.name = name;
        this.startLocation = (Point2D) startLocation.clone();
        this.maxSpeed = maxSpeed;
        reset();
    }

    /**
     * Back at its start, stopped.
     */
    public void reset() {
        lastLocation = (Point2D) startLocation.clone();
        velocity = new Point2D.Double();
        lastTime = 0.0;
        destination = null;
        movementState = MovementState.STOPPED;
    }

    public Point2D getLocation() {
        double elapsed = getEventList().getSimTime() - lastTime;
        return new Point2D.Double(lastLocation.getX() + velocity.getX() * elapsed,
                                  lastLocation.getY() + velocity.getY() * elapsed);
    }

    public Point2D getVelocity() {
        return (Point2D) velocity.clone();
    }

    public void moveTo(Point2D destination) {
        this.destination = (Point2D) destination.clone();
        waitDelay("StartMove", 0.0, new Object[] {this});
    }

    public void doStartMove(Mover mover) {
        lastLocation = getLocation();
        lastTime = getEventList().getSimTime();
        double distance = lastLocation.distance(destination);
        velocity = new Point2D.Double((destination.getX() - lastLocation.getX()) * maxSpeed / distance,
                                      (destination.getY() - lastLocation.getY()) * maxSpeed / distance);
        setMovementState(MovementState.CRUISING);
        waitDelay("EndMove", distance / maxSpeed, new Object[] {this});
    }

    public void doEndMove(Mover mover) {
        lastLocation = (Point2D) destination.clone();
        lastTime = getEventList().getSimTime();
        velocity = new Point2D.Double();
        setMovementState(MovementState.STOPPED);
    }

    private void setMovementState(MovementState state) {
        MovementState old = movementState;
        movementState = state;
        firePropertyChange("movementState", old, state);
    }

    public String toString() {
        Point2D location = getLocation();
        return String.format("UniformLinearMover %s (%.1f, %.1f) speed %.1f",
                             name, location.getX(), location.getY(), maxSpeed);
    }
}
