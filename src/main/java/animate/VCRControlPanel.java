package animate;

import javax.swing.JButton;
import javax.swing.JPanel;

import simkit.Schedule;

/**
 * Start resets the simulation and runs it on a background thread, paced by the pinger; Stop
 * ends the run.
 */
public class VCRControlPanel extends JPanel {
    protected PingThread pinger;
    private Thread runner;

    public VCRControlPanel(PingThread pinger) {
        this.pinger = pinger;
        JButton start = new JButton("Start");
        start.addActionListener(e -> start());
        add(start);
        JButton stop = new JButton("Stop");
        // Runs on the event thread, not the runner.
        stop.addActionListener(e -> Schedule.stopSimulation());
        add(stop);
    }

    private synchronized void start() {
        // A second Start while a run is going is ignored.
        if (runner != null && runner.isAlive()) return;
        runner = new Thread(() -> {
            // Reset first, so each run starts afresh.
            Schedule.reset();
            Schedule.startSimulation();
        }, "simulation");
        runner.start();
    }
}
