/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * The pending events, processed in time order (first scheduled first among equal times).
 * Its public no-argument void methods are reset, startSimulation and stopSimulation.
 */
public class EventList {
    private final PriorityQueue<SimEvent> pending = new PriorityQueue<>(
        Comparator.comparingDouble(SimEvent::getScheduledTime).thenComparingLong(e -> e.id));
    private final List<SimEntityBase> entities = new ArrayList<>();
    private double simTime;
    private double stopTime = Double.POSITIVE_INFINITY;
    private boolean verbose;
    private boolean pauseAfterEachEvent;
    private volatile boolean stopRequested;
    private String stopEventName;
    private Class[] stopSignature;
    private int stopCount;
    private int stopEventsSeen;

    EventList() {
    }

    synchronized void addEntity(SimEntityBase entity) {
        entities.add(entity);
    }

    synchronized void schedule(SimEvent event) {
        pending.add(event);
    }

    /**
     * Cancels the pending events of <code>entity</code> with that name and equal arguments.
     */
    synchronized void cancel(SimEntityBase entity, String eventName, Object[] args) {
        pending.removeIf(e -> e.matches(entity, eventName, args));
    }

    /**
     * Empties the list, sets the time to 0, resets every entity, and then schedules Run at time
     * 0 for each entity that has a doRun().
     */
    public void reset() {
        List<SimEntityBase> all;
        synchronized (this) {
            pending.clear();
            simTime = 0.0;
            stopEventsSeen = 0;
            all = new ArrayList<>(entities);
        }
        for (SimEntityBase entity : all) entity.reset();
        for (SimEntityBase entity : all) {
            if (hasRun(entity)) entity.waitDelay("Run", 0.0, new Object[0]);
        }
    }

    private static boolean hasRun(SimEntityBase entity) {
        for (Method m : entity.getClass().getMethods()) {
            if (m.getName().equals("doRun") && m.getParameterCount() == 0) return true;
        }
        return false;
    }

    /**
     * Processes events in time order until none is left, the next lies past the stop time, the
     * stop event count is reached or stopSimulation is called; with pause after each event on,
     * it processes one event and returns.
     */
    public void startSimulation() {
        stopRequested = false;
        while (!stopRequested) {
            SimEvent event;
            synchronized (this) {
                event = pending.peek();
                if (event == null) return;
                if (event.getScheduledTime() > stopTime) {
                    simTime = stopTime;
                    return;
                }
                pending.poll();
                simTime = event.getScheduledTime();
            }
            if (verbose) System.out.println(event);
            event.getSource().handleSimEvent(event);
            if (isStopEvent(event) && ++stopEventsSeen >= stopCount) return;
            if (pauseAfterEachEvent) return;
        }
    }

    private boolean isStopEvent(SimEvent event) {
        if (stopEventName == null || !stopEventName.equals(event.getEventName())) return false;
        Object[] args = event.getParameters();
        if (args.length != stopSignature.length) return false;
        for (int i = 0; i < args.length; i++) {
            if (!stopSignature[i].isInstance(args[i])) return false;
        }
        return true;
    }

    public void stopSimulation() {
        stopRequested = true;
    }

    public synchronized double getSimTime() {
        return simTime;
    }

    public void stopAtTime(double time) {
        stopTime = time;
    }

    void stopOnEvent(String eventName, Class[] signature, int n) {
        stopEventName = eventName;
        stopSignature = signature.clone();
        stopCount = n;
        stopEventsSeen = 0;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setPauseAfterEachEvent(boolean pause) {
        pauseAfterEachEvent = pause;
    }

    public boolean isPauseAfterEachEvent() {
        return pauseAfterEachEvent;
    }
}
