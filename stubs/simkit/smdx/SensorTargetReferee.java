/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import simkit.SimEntityBase;

/**
 * Whenever a registered mover (or a sensor's platform) starts or ends a move, and after each
 * reset, works out from positions, velocities and ranges when each mover enters and exits each
 * sensor's range (never its own platform's sensor), and schedules EnterRange and ExitRange with
 * (sensor, mover) on the mediator for their classes, cancelling those no longer valid.
 */
public class SensorTargetReferee extends SimEntityBase {
    private final List<Mover> movers = new ArrayList<>();
    private final List<Sensor> sensors = new ArrayList<>();
    /** The (sensor, mover) pairs whose EnterRange their mediator has processed, and no ExitRange since. */
    private final Set<List<Object>> inRange = new HashSet<>();
    private final Set<SimEntityBase> heardMediators = new HashSet<>();

    public void register(Mover mover) {
        movers.add(mover);
        mover.addSimEventListener(this);
    }

    public void register(Sensor sensor) {
        sensors.add(sensor);
        sensor.getMover().addSimEventListener(this);
    }

    public void reset() {
        inRange.clear();
    }

    public void doRun() {
        referee();
    }

    public void doStartMove(Mover mover) {
        referee();
    }

    public void doEndMove(Mover mover) {
        referee();
    }

    /** Heard from a mediator. */
    public void doEnterRange(Sensor sensor, Mover mover) {
        inRange.add(List.of(sensor, mover));
    }

    /** Heard from a mediator. */
    public void doExitRange(Sensor sensor, Mover mover) {
        inRange.remove(List.of(sensor, mover));
    }

    private void referee() {
        for (Sensor sensor : sensors) {
            for (Mover mover : movers) {
                if (mover == sensor.getMover()) continue;
                SensorTargetMediator mediator = SensorTargetMediatorFactory.getInstance().getMediatorFor(sensor, mover);
                if (mediator != null) referee(sensor, mover, (SimEntityBase) mediator);
            }
        }
    }

    private void referee(Sensor sensor, Mover mover, SimEntityBase mediator) {
        if (heardMediators.add(mediator)) mediator.addSimEventListener(this);
        Object[] pair = {sensor, mover};
        mediator.interrupt("EnterRange", pair);
        mediator.interrupt("ExitRange", pair);
        boolean inside = inRange.contains(List.of(sensor, mover));

        Point2D platform = sensor.getMover().getLocation();
        Point2D target = mover.getLocation();
        Point2D platformVelocity = sensor.getMover().getVelocity();
        Point2D targetVelocity = mover.getVelocity();
        double px = target.getX() - platform.getX(), py = target.getY() - platform.getY();
        double vx = targetVelocity.getX() - platformVelocity.getX();
        double vy = targetVelocity.getY() - platformVelocity.getY();
        double range = sensor.getMaxRange();
        // |p + v t| = range at the times t that solve a t^2 + b t + c = 0
        double a = vx * vx + vy * vy, b = 2 * (px * vx + py * vy), c = px * px + py * py - range * range;
        double discriminant = b * b - 4 * a * c;
        if (a == 0.0 || discriminant <= 0.0) {
            boolean insideNow = c < 0.0;
            if (insideNow != inside) mediator.waitDelay(insideNow ? "EnterRange" : "ExitRange", 0.0, pair);
            return;
        }
        double enter = (-b - Math.sqrt(discriminant)) / (2 * a);
        double exit = (-b + Math.sqrt(discriminant)) / (2 * a);
        if (exit <= 0.0) {
            if (inside) mediator.waitDelay("ExitRange", 0.0, pair);
            return;
        }
        if (enter > 0.0 && inside) mediator.waitDelay("ExitRange", 0.0, pair);
        if (enter > 0.0 || !inside) mediator.waitDelay("EnterRange", Math.max(enter, 0.0), pair);
        mediator.waitDelay("ExitRange", exit, pair);
    }

    public String paramString() {
        return "SensorTargetReferee movers " + movers + " sensors " + sensors;
    }
}
