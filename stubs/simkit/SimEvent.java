/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit;

import java.util.Arrays;

/**
 * An event pending on, or processed by, an EventList: a name, a time, the entity that
 * scheduled it and its arguments.
 */
public class SimEvent {
    private static long nextId;

    private final SimEntityBase source;
    private final String eventName;
    private final double scheduledTime;
    private final Object[] parameters;
    final long id;

    SimEvent(SimEntityBase source, String eventName, double scheduledTime, Object[] parameters) {
        this.source = source;
        this.eventName = eventName;
        this.scheduledTime = scheduledTime;
        this.parameters = parameters == null ? new Object[0] : parameters.clone();
        synchronized (SimEvent.class) {
            id = nextId++;
        }
    }

    public SimEntityBase getSource() {
        return source;
    }

    public String getEventName() {
        return eventName;
    }

    public double getScheduledTime() {
        return scheduledTime;
    }

    public Object[] getParameters() {
        return parameters.clone();
    }

    boolean matches(SimEntityBase entity, String name, Object[] args) {
        return source == entity && eventName.equals(name)
            && Arrays.equals(parameters, args == null ? new Object[0] : args);
    }

    public String toString() {
        return String.format("%.4f %s%s <%s>", scheduledTime, eventName,
                             Arrays.toString(parameters), source);
    }
}
