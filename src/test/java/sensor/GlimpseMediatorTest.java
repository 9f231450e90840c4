/*
 * Runs one simulation before any test. A target moves at speed 50 along x past two stationary
 * glimpse sensors, with GlimpseMediator registered for the sensor and mover pair. Each sensor's
 * property changes are logged with the simulation time. The tests then read these logs: with range
 * 50, the first sensor has the target in range from time 1 to 3 and the second from 5 to 7. The
 * lists are static because @BeforeAll fills them once for both tests.
 */
package sensor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import simkit.Schedule;
import simkit.smdx.Mover;
import simkit.smdx.PathMoverManager;
import simkit.smdx.SensorTargetMediatorFactory;
import simkit.smdx.SensorTargetReferee;
import simkit.smdx.UniformLinearMover;

/**
 * A target flies at speed 50 from (0, 0) to (400, 0) past two glimpse sensors of range 50:
 * one at (100, 0) that never detects, one at (300, 0) that detects at its first glimpse.
 */
class GlimpseMediatorTest {
    static final List<String> neverDetects = new ArrayList<>();
    static final List<String> alwaysDetects = new ArrayList<>();
    static GlimpseSensor detecting;

    static GlimpseSensor sensorAt(double x, double pd, List<String> heard, SensorTargetReferee referee) {
        // Each platform has speed 0, so the sensor stays at (x, 0) with range 50.0.
        GlimpseSensor sensor = new GlimpseSensor(new UniformLinearMover("Platform", new Point2D.Double(x, 0), 0), 50.0, 0.1, pd);
        // Each line holds the time, the property name and then the new value only when it is a
        // Boolean. A glimpse line therefore ends in its result, while the other lines end in a
        // space.
        sensor.addPropertyChangeListener(e -> heard.add(
            String.format("%.2f %s %s", Schedule.getSimTime(), e.getPropertyName(), e.getNewValue() instanceof Boolean ? e.getNewValue() : "")));
        referee.register(sensor);
        return sensor;
    }

    @BeforeAll
    static void flyPastBothSensors() {
        // Registered before the run so that encounters between these two classes go through
        // GlimpseMediator.
        SensorTargetMediatorFactory.getInstance().addMediatorFor(GlimpseSensor.class, UniformLinearMover.class, GlimpseMediator.class);
        SensorTargetReferee referee = new SensorTargetReferee();
        Mover target = new UniformLinearMover("Target", new Point2D.Double(0, 0), 50.0);
        referee.register(target);
        PathMoverManager path = new PathMoverManager(target);
        path.addWayPoint(new Point2D.Double(400, 0));
        // The path starts when Schedule.reset runs, which is why reset comes before
        // startSimulation.
        path.setStartOnReset(true);
        sensorAt(100, 0.0, neverDetects, referee);
        detecting = sensorAt(300, 1.0, alwaysDetects, referee);
        Schedule.reset();
        Schedule.startSimulation();
    }

    static List<Double> timesOf(List<String> heard, String what) {
        List<Double> times = new ArrayList<>();
        // The time is the text before the first space, parsed back into a number.
        for (String line : heard) if (line.contains(" " + what + " ")) times.add(Double.parseDouble(line.substring(0, line.indexOf(' '))));
        return times;
    }

    @Test
    void glimpsesOnlyWhileInRangeAndNotAfterExit() {
        // The target reaches x 50 at time 1 and x 150 at time 3, which is 100 minus and plus 50 at
        // speed 50.
        assertEquals(List.of(1.0), timesOf(neverDetects, "enterRange"));
        assertEquals(List.of(3.0), timesOf(neverDetects, "exitRange"));
        List<Double> glimpses = timesOf(neverDetects, "glimpse");
        // The glimpses fall within two time units at steps of 0.1, about 20 in all, and one more
        // or one fewer is allowed at the ends.
        assertTrue(glimpses.size() >= 19 && glimpses.size() <= 21, glimpses.toString());
        assertTrue(glimpses.stream().allMatch(t -> t >= 1.0 && t <= 3.0), glimpses.toString());
        assertTrue(neverDetects.stream().noneMatch(l -> l.contains("glimpse true") || l.contains("detection")), neverDetects.toString());
    }

    @Test
    void aDetectionStopsGlimpsingAndTheContactIsUndetectedAtExit() {
        // The first glimpse at time 5 detects, and no glimpse follows it. Leaving range at time 7
        // also undetects the target.
        assertEquals(List.of("0.00 reset ", "5.00 enterRange ", "5.00 glimpse true", "5.00 detection ", "7.00 exitRange ", "7.00 undetection "),
                     alwaysDetects);
        // After undetection the sensor holds no contacts.
        assertTrue(detecting.getContacts().isEmpty());
    }
}
