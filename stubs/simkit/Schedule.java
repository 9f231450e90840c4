/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit;

/**
 * Static access to the one EventList that every SimEntityBase schedules on.
 */
public class Schedule {
    static final EventList eventList = new EventList();

    private Schedule() {
    }

    public static void reset() {
        eventList.reset();
    }

    public static void startSimulation() {
        eventList.startSimulation();
    }

    public static void stopSimulation() {
        eventList.stopSimulation();
    }

    public static double getSimTime() {
        return eventList.getSimTime();
    }

    /**
     * A run stops after <code>n</code> events named <code>eventName</code> whose arguments fit
     * <code>signature</code>, counted afresh after each reset.
     */
    public static void stopOnEvent(String eventName, Class[] signature, int n) {
        eventList.stopOnEvent(eventName, signature, n);
    }
}
