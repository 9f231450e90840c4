/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps which mediator class serves which sensor class and mover class, and one mediator of
 * each.
 */
public class SensorTargetMediatorFactory {
    private static final SensorTargetMediatorFactory instance = new SensorTargetMediatorFactory();

    private static class Entry {
        final Class sensorClass, moverClass, mediatorClass;
        SensorTargetMediator mediator;

        Entry(Class sensorClass, Class moverClass, Class mediatorClass) {
            this.sensorClass = sensorClass;
            this.moverClass = moverClass;
            this.mediatorClass = mediatorClass;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    private SensorTargetMediatorFactory() {
    }

    public static SensorTargetMediatorFactory getInstance() {
        return instance;
    }

    /**
     * The latest addition for a pair of classes wins.
     */
    public synchronized void addMediatorFor(Class sensorClass, Class moverClass, Class mediatorClass) {
        entries.add(0, new Entry(sensorClass, moverClass, mediatorClass));
    }

    /**
     * The mediator for this sensor and mover, or null where none was added for their classes.
     */
    synchronized SensorTargetMediator getMediatorFor(Sensor sensor, Mover mover) {
        for (Entry entry : entries) {
            if (entry.sensorClass.isInstance(sensor) && entry.moverClass.isInstance(mover)) {
                if (entry.mediator == null) {
                    try {
                        entry.mediator = (SensorTargetMediator) entry.mediatorClass.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot make mediator " + entry.mediatorClass + ": " + e);
                    }
                }
                return entry.mediator;
            }
        }
        return null;
    }
}
