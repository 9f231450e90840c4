/*
 * Drives a glimpse sensor against a mover. Entering range fires "enterRange" on the sensor and
 * schedules a Glimpse after zero delay. Each Glimpse compares a uniform draw against the sensor's
 * PD. A hit schedules the sensor's Detection with this mover's cached Contact. A miss schedules
 * another Glimpse one glimpse period later. Exiting range cancels pending glimpses and schedules
 * Undetection if the sensor holds the contact. The contact map and the static generator are the
 * state shared between these event methods.
 */
package sensor;

import java.beans.PropertyChangeEvent;
import java.util.Map;
import java.util.WeakHashMap;

import simkit.SimEntityBase;
import simkit.random.RandomNumber;
import simkit.random.RandomNumberFactory;
import simkit.smdx.Contact;
import simkit.smdx.Mover;
import simkit.smdx.Sensor;
import simkit.smdx.SensorTargetMediator;

/**
 * Mediates between a glimpse sensor and a mover, drawing for a
 * detection at each glimpse while the mover is in range
 */
public class GlimpseMediator extends SimEntityBase implements SensorTargetMediator {

    /**
     * Keys are movers with weak references, so the same Contact object is reused for every
     * detection of a mover, and exit can find the exact object the sensor holds.
     */
    protected Map contacts =  new WeakHashMap();
    /**
     * Static, so every GlimpseMediator draws from one stream, and setSeed reseeds them all.
     */
    public static RandomNumber rng = RandomNumberFactory.getInstance();
    
    public static void setSeed(long seed) {
    	rng.setSeed(seed);
    }

    public void doEnterRange(Sensor s, Mover mover) {
        if (s instanceof GlimpseSensor) {
            ((GlimpseSensor) s).firePropertyChange("enterRange", mover);
            if (s instanceof GlimpseSensor) {
            	// Start glimpsing but don't draw pd for 
            	// zero time, allowing enterRange to get registered
                waitDelay("Glimpse", 0.0, new Object[] {s, mover});
            }
        }
    }

    public void doExitRange(Sensor s, Mover mover) {
        if (s instanceof GlimpseSensor) {
            // Cancels the pending Glimpse with these same arguments, so no draws happen after the
            // mover leaves.
            interrupt("Glimpse", new Object[] {s, mover});
            ((GlimpseSensor) s).firePropertyChange("exitRange", mover);
            Object contact = contacts.get(mover);
            // Undetection is scheduled only when the sensor currently holds this mover's contact,
            // which needs an earlier hit.
            if (s.getContacts().contains(contact)) {
            	s.waitDelay("Undetection", 0., new Object[] {contact});
            }
        }
    }

    /**
     * @param glimpseSensor the sensor
     * @param mover the target
     */    
    public void doGlimpse(GlimpseSensor glimpseSensor, Mover mover) {
        // With PD 0.01, a draw of 0.004 detects and 0.5 misses.
        if (rng.draw() < glimpseSensor.getPD()) {
            glimpseSensor.firePropertyChange("glimpse", true);
            Object contact = contacts.get(mover);
            if (contact == null) {
                contact = new Contact(mover);
                contacts.put(mover, contact);
            }
            // No Glimpse is rescheduled after a hit, so drawing stops until the mover re-enters
            // range.
            glimpseSensor.waitDelay("Detection", 0.,new Object[] {contact});

        } else {
            glimpseSensor.firePropertyChange("glimpse", false);
            // Only a miss schedules the next glimpse.
            waitDelay("Glimpse", glimpseSensor.getGlimpse(), 
            	new Object[] {glimpseSensor, mover});
        }
    }

    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {}

}
