package animate;

import java.awt.Component;

import simkit.SimEvent;
import simkit.SimEventListener;

/**
 * Hears a PingThread and moves the sandbox's target icons to their movers at each ping.
 */
public class PingPainter implements SimEventListener {
    private final Sandbox sandbox;

    public PingPainter(Sandbox sandbox) {
        this.sandbox = sandbox;
    }

    public void processSimEvent(SimEvent event) {
        // Only "Ping" events move icons; others are ignored.
        if (!event.getEventName().equals("Ping")) return;
        // Only TargetIcons move. SensorIcons keep the place they took when added.
        for (Component c : sandbox.getComponents()) {
            if (c instanceof TargetIcon) ((TargetIcon) c).updateLocation();
        }
    }
}
