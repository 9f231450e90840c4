package animate;

import simkit.SimEntityBase;

/**
 * Pings every <code>deltaT</code> of simulation time, and paces the run so that
 * <code>speed</code> simulation time units pass in one real second.
 */
public class PingThread extends SimEntityBase {
    private final double deltaT;
    private final double speed;

    public PingThread(double deltaT, double speed) {
        this.deltaT = deltaT;
        this.speed = speed;
    }

    public void doRun() {
        // The first ping comes at time zero.
        waitDelay("Ping", 0.0, null);
    }

    public void doPing() {
        try {
            // Each ping sleeps deltaT/speed real seconds on the thread running the simulation:
            // deltaT 0.5 and speed 2 give 250 ms.
            Thread.sleep(Math.round(1000.0 * deltaT / speed));
        } catch (InterruptedException e) {
            // The interrupt flag is kept, and the next ping is still scheduled.
            Thread.currentThread().interrupt();
        }
        waitDelay("Ping", deltaT, null);
    }
}
