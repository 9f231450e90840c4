/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import simkit.SimEntityBase;

/**
 * Moves its mover to each waypoint in turn, starting after each reset where start on reset is
 * set; the mover is left stopped after the last one.
 */
public class PathMoverManager extends SimEntityBase {
    private final Mover mover;
    private final List<Point2D> wayPoints = new ArrayList<>();
    private boolean startOnReset;
    private int next;

    public PathMoverManager(Mover mover) {
        this.mover = mover;
        mover.addSimEventListener(this);
    }

    public void addWayPoint(Point2D wayPoint) {
        wayPoints.add((Point2D) wayPoint.clone());
    }

    public void setStartOnReset(boolean startOnReset) {
        this.startOnReset = startOnReset;
    }

    public void reset() {
        next = 0;
    }

    public void doRun() {
        if (startOnReset) moveToNext();
    }

    /** Heard from the mover: on to the next waypoint. */
    public void doEndMove(Mover moved) {
        if (moved == mover) moveToNext();
    }

    private void moveToNext() {
        if (next < wayPoints.size()) mover.moveTo(wayPoints.get(next++));
    }
}
