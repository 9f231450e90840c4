/*
 * Animates a target flying past a stationary glimpse sensor and tallies time from range entry to
 * detection. The constructor builds the sandbox, icons, referee registrations, listeners, controls
 * and labels. init arms the stop condition and resets the schedule. propertyChange turns the
 * sensor's "enterRange" and "detection" events and the counter's "runCount" event into statistics
 * and label text. clear resets the statistics, the run count and the marks.
 */
package sensor;

import actions.GenericAction;

import animate.Inspector;
import animate.MouseLocationListener;
import animate.PingPainter;
import animate.PingThread;
import animate.Sandbox;
import animate.SensorIcon;
import animate.TargetIcon;
import animate.TestSandbox;
import animate.VCRControlPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.text.DecimalFormat;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import simkit.Schedule;
import simkit.random.RandomVariate;
import simkit.random.RandomVariateFactory;
import simkit.smdx.Mover;
import simkit.smdx.PathMoverManager;
import simkit.smdx.SensorTargetMediatorFactory;
import simkit.smdx.SensorTargetReferee;
import simkit.smdx.UniformLinearMover;
import simkit.stat.SimpleStatsTally;
import simkit.util.PropertyChangeFrame;

public class GlimpseSensorApplet1 extends JApplet 
		implements PropertyChangeListener {
	
	private Mover target;
	private Sandbox sandbox;
    private boolean debug;
    private PropertyChangeFrame pcf = new PropertyChangeFrame();
    private MouseLocationListener mml = new MouseLocationListener();
    private VCRControlPanel panel;
    private GlimpseSensor sensor;
    private double lastDetectionTime;
	/**
	 * Its count doubles as the number of detections in the probability ratio.
	 */
	private SimpleStatsTally timeToDetectStat;
	/**
	 * Holds only the latest range entry; each detection is measured from it.
	 */
	private double enterTime;
	private double detectTime;
	private JLabel numberRunsLabel;
	private JLabel numberObsLabel;
	private JLabel probDetectionLabel;
	private JLabel lastDetectTimeLabel;
	private JLabel meanTimeToDetectLabel;
	private JLabel stdTimeToDetectLabel;
	private DecimalFormat df;
	private ScoreKeeper scoreKeeper;
	private RunCounter counter;
	
	// Register the mediator for glimpse sensors against uniform linear movers
   static {
   	// Runs once at class load, so a referee pairing a GlimpseSensor with a UniformLinearMover uses
   	// GlimpseMediator.
   	SensorTargetMediatorFactory.getInstance().addMediatorFor(
   			GlimpseSensor.class, 
   			UniformLinearMover.class,
   			GlimpseMediator.class
   	);
   }

	public GlimpseSensorApplet1() {
		// Both bounds are 5, so the target speed drawn is 5.
		RandomVariate randSpeed = RandomVariateFactory.getInstance(
				"simkit.random.UniformVariate", 
				new Object[] {new Double(5.), new Double(5.)}, 2468L); 
            sandbox = new Sandbox();
            sandbox.setOpaque(true);
            sandbox.setBackground(Color.white);
            sandbox.setBorder(BorderFactory.createLineBorder(Color.gray));
            // Images are loaded via TestSandbox's getResource(...)
            URL[] images = {
                    TestSandbox.class.getResource("images/airplane1.gif"),
                    TestSandbox.class.getResource("images/airplane2.gif"),
                    TestSandbox.class.getResource("images/airplane3.gif"),
            };
            // Convert URLs to icons
            Icon[] icons = new Icon[images.length];
            for (int i = 0; i < icons.length; i++) {
                    icons[i] = new ImageIcon(images[i]);
            }
            // Position sensor at 300,-200, target at 50,-20,
            // waypoint 1 at 500,-225
            Point2D middle = new Point2D.Double(300, -200);
            Inspector insp = new Inspector();
            
    		Color[] rings = { Color.blue, Color.green };
            Point2D targetStart = new Point2D.Double(50, -20);
            SensorTargetReferee ref =  new SensorTargetReferee();
            ImageIcon icon = new ImageIcon(images[0]);
            // Create target
            target = new UniformLinearMover(
                    "Target", targetStart, randSpeed.generate());
            // The referee tracks the target against every sensor registered with it.
            ref.register(target);
            // Register score keeper
            scoreKeeper = new ScoreKeeper(this);
            // The ScoreKeeper hears the target's movementState and stops the run when it becomes
            // STOPPED.
            target.addPropertyChangeListener(scoreKeeper);
            // Register run counter
            counter = new RunCounter();
            // The counter hears the target's sim events, so its doStartMove runs on each
            // StartMove.
            target.addSimEventListener(counter);
            // The applet receives "runCount" to update the attempts label.
            counter.addPropertyChangeListener(this);
            // Initialize target mover in mover manager
            PathMoverManager pmm = new PathMoverManager(target);
            pmm.addWayPoint(new Point2D.Double(500, -225));
            // Each Schedule.reset restarts the target from its start toward the waypoint, so every
            // reset is one attempt.
            pmm.setStartOnReset(true);
            // Create target icon
            TargetIcon moverIcon = new TargetIcon(target, icons, sandbox.getOrigin());             
            moverIcon.addMouseListener(insp);
            sandbox.add(moverIcon);
            // Create sensor 
            Mover mover = new UniformLinearMover("Sensor", middle, 0);            
            // Range 120, glimpse period 0.1 and PD 0.01. The path from (50,-20) to (500,-225)
            // passes about 60 from the sensor, so about 208 of it lies inside range. Staying in
            // range for 100 glimpses (10 time units) leaves a miss chance of 0.99^100, about 0.37.
            sensor = new GlimpseSensor(mover, 120., 0.100, .01);
            // Create sensor icon
            ImageIcon sensorIconImage = new ImageIcon(
                    TestSandbox.class.getResource("images/radar.gif")
            );
            SensorIcon sensorIcon = new SensorIcon(sensor, sensorIconImage);            
            // The target icon also receives the sensor's property changes.
            sensor.addPropertyChangeListener(moverIcon);
            // The applet needs the sensor's "enterRange" and "detection" events for its
            // statistics.
            sensor.addPropertyChangeListener(this);
            sandbox.add(sensorIcon);
            sensorIcon.addMouseListener(insp);
            // Register sensor
            ref.register(sensor);
            // Prints the referee's parameters and the sandbox contents to the console for
            // inspection.
            System.out.println(ref.paramString());
            System.out.println("Origin: " + sandbox.getOrigin());
            // Look inside sandbox
            for (int i = 0; i < sandbox.getComponentCount(); i++) {
                    System.out.println(sandbox.getComponent(i));
            }
            timeToDetectStat = new SimpleStatsTally("timeToDetect");
            getContentPane().add(sandbox, BorderLayout.CENTER);
            // Create time ticks
            PingThread pinger = new PingThread(0.100, 10.);
            panel = new VCRControlPanel(pinger);
            panel.setBorder(BorderFactory.createLineBorder(Color.black));
            PingPainter painter = new PingPainter(sandbox);
            pinger.addSimEventListener(painter);
            getContentPane().add(panel, BorderLayout.NORTH);
            
            // Statistics panel
            df = new DecimalFormat("0.000");
            JPanel outputPanel = new JPanel(new GridLayout(0,1));
            outputPanel.setBorder(BorderFactory.createLineBorder(Color.black));
            numberRunsLabel = new JLabel("# Attempts: ");
            outputPanel.add(numberRunsLabel);
            numberObsLabel = new JLabel("# Detections: ");
            outputPanel.add(numberObsLabel);
            lastDetectTimeLabel = new JLabel("Last Detect Time: ");
            outputPanel.add(lastDetectTimeLabel);
            meanTimeToDetectLabel = new JLabel("Mean Time to Detect: ");
            outputPanel.add(meanTimeToDetectLabel);
            stdTimeToDetectLabel = new JLabel("Std Time To Detect: ");
            outputPanel.add(stdTimeToDetectLabel);
            probDetectionLabel = new JLabel("P{detection} = ");
            outputPanel.add(probDetectionLabel);
            // The action is named "clear" and targets this applet, whose clear method resets the
            // statistics and marks.
            Action clearAction = new GenericAction(this, "clear");
            JButton clearButton = new JButton(clearAction);
            clearButton.setText("Clear");
            clearButton.setToolTipText("Clear Marks and Statistics");
            getContentPane().add(outputPanel, BorderLayout.SOUTH);
            panel.add(clearButton);
            setSize(600, 500);
	}
	
	public void init() {
		super.init();
        // Stops the simulation after the first EndMove from a UniformLinearMover. That ends a run
        // when the target reaches its waypoint.
        Schedule.stopOnEvent(
                "EndMove", 
                new Class[] { UniformLinearMover.class },
            1);
        // Reset is needed to start the target on its path, because of setStartOnReset.
        Schedule.reset();
        getContentPane().invalidate();
	}
	
	public void clear() {
		clearOutput();
		// Removes the X marks left at detection points.
		sandbox.clearAnnotations();
		repaint();
	}
	
	public void clearOutput() {
		timeToDetectStat.reset();
        numberRunsLabel.setText("# Attempts: ");
        numberObsLabel.setText("# Detections: ");
        lastDetectTimeLabel.setText("Last Detect Time: ");
		meanTimeToDetectLabel.setText("Mean Time to Detect: ");
		stdTimeToDetectLabel.setText("Std Time To Detect: ");
		probDetectionLabel.setText("P{detection} = ");
        // The run count is reset with the tally, so P{detection} restarts from both numerators and
        // denominators at zero.
        counter.resetCount();
	}
        
    /**
     * Needs the constructor to have built the sensor, sandbox and panel. Passing false removes the
     * debug listeners and panel even if they were never added.
     */
    public void setDebug(boolean d) {
        debug = d;
        if (debug) {
            sensor.addPropertyChangeListener(pcf);
            pcf.setVisible(true);
            sandbox.addMouseMotionListener(mml);
            // Index 0 puts the mouse location display first in the control panel.
            panel.add(mml, 0);
        } else {
            sensor.removePropertyChangeListener(pcf);
            pcf.setVisible(false);
            sandbox.removeMouseMotionListener(mml);
            panel.remove(mml);
        }
    }
    
    public boolean isDebug() {
    	return debug;
    }

	/**
	 * Tally stats and update onscreen output
	 */
	public void propertyChange(PropertyChangeEvent e) {
        if (debug) System.out.println(
                "Applet heard property " + e.getPropertyName() + 
                ": " + e.getNewValue());

        if (e.getPropertyName().equals("enterRange")) {
        	// A later entry overwrites this time, so only the latest entry counts.
        	enterTime = Schedule.getSimTime();
        } else if (e.getPropertyName().equals("detection")) {
	            detectTime = Schedule.getSimTime();
	            // Entering range at 12.0 and detecting at 21.5 records 9.5.
	            timeToDetectStat.newObservation(detectTime - enterTime);
	            numberObsLabel.setText("# Detections: " + timeToDetectStat.getCount());
	            lastDetectTimeLabel.setText("Last Detect Time: " + df.format(detectTime-enterTime));
	            meanTimeToDetectLabel.setText("Mean Time to Detect: " + 
	            		df.format(timeToDetectStat.getMean()));
	            stdTimeToDetectLabel.setText("Std Time To Detect: " + 
	            		df.format(timeToDetectStat.getStandardDeviation()));
	            // Detections divided by attempts; 7 detections in 8 runs shows 0.875.
	            probDetectionLabel.setText("P{detection} = " + 
	            		df.format(timeToDetectStat.getCount() / (double) counter.getCount()));
	            // Place an X on detection location
	            sandbox.addAnnotation("x", target.getLocation());
	            if (debug) System.out.println("Detection at " + target.getLocation());
        } else if (e.getPropertyName().equals("runCount")) {
            // Run count has changed
            numberRunsLabel.setText("# Attempts: " + counter.getCount());
            // Recomputed on every new run, so runs without a detection lower the ratio.
            probDetectionLabel.setText("P{detection} = " + 
            		df.format(timeToDetectStat.getCount() / (double) counter.getCount()));
        }
	}
}
