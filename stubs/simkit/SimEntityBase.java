/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An entity whose events are its methods named doX. Processing event X calls the doX whose
 * parameters take the event's arguments, then hands the event to each SimEventListener, which
 * runs its own doX where it has one.
 */
public class SimEntityBase implements SimEventListener, PropertyChangeListener {
    private static int nextSerial;

    private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final List<SimEventListener> simEventListeners = new CopyOnWriteArrayList<>();
    private final int serial;
    private final PropertyChangeListener printer = e -> System.out.println(
        this + " " + e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue());

    public SimEntityBase() {
        synchronized (SimEntityBase.class) {
            serial = ++nextSerial;
        }
        Schedule.eventList.addEntity(this);
    }

    public EventList getEventList() {
        return Schedule.eventList;
    }

    /**
     * Puts the entity back in its starting state; Schedule.reset() calls it on every entity.
     */
    public void reset() {
    }

    /**
     * Schedules event <code>eventName</code> on this entity, <code>delay</code> time units from
     * now.
     */
    public void waitDelay(String eventName, double delay, Object[] args) {
        Schedule.eventList.schedule(new SimEvent(this, eventName, getEventList().getSimTime() + delay, args));
    }

    /**
     * Cancels this entity's pending events <code>eventName</code> with equal arguments.
     */
    public void interrupt(String eventName, Object[] args) {
        Schedule.eventList.cancel(this, eventName, args);
    }

    void handleSimEvent(SimEvent event) {
        invokeEventMethod(event);
        for (SimEventListener listener : simEventListeners) listener.processSimEvent(event);
    }

    /**
     * Runs this entity's doX for a heard event X, where it has one.
     */
    public void processSimEvent(SimEvent event) {
        invokeEventMethod(event);
    }

    private void invokeEventMethod(SimEvent event) {
        Object[] args = event.getParameters();
        Method method = findEventMethod("do" + event.getEventName(), args);
        if (method == null) return;
        try {
            method.invoke(this, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private Method findEventMethod(String name, Object[] args) {
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(name) && takes(m.getParameterTypes(), args)) return m;
        }
        return null;
    }

    private static boolean takes(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !types[i].isInstance(args[i])) return false;
        }
        return true;
    }

    public void addSimEventListener(SimEventListener listener) {
        simEventListeners.add(listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * Always fires, even when the value is the same as last time.
     */
    public void firePropertyChange(String name, Object newValue) {
        propertyChangeSupport.firePropertyChange(name, null, newValue);
    }

    public void firePropertyChange(String name, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(name, oldValue, newValue);
    }

    public void firePropertyChange(String name, int oldValue, int newValue) {
        propertyChangeSupport.firePropertyChange(name, oldValue, newValue);
    }

    public void firePropertyChange(String name, boolean newValue) {
        firePropertyChange(name, Boolean.valueOf(newValue));
    }

    /**
     * Heard property changes are ignored unless a subclass overrides this.
     */
    public void propertyChange(PropertyChangeEvent event) {
    }

    /**
     * When verbose, the entity prints each property change it fires.
     */
    public void setVerbose(boolean verbose) {
        removePropertyChangeListener(printer);
        if (verbose) addPropertyChangeListener(printer);
    }

    public String toString() {
        return getClass().getSimpleName() + "." + serial;
    }
}
