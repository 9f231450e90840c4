/*
 * Listens to the target's movementState and calls Schedule.stopSimulation when the new value
 * equals STOPPED. cycle resets and restarts the simulation in a loop with no exit.
 */
package sensor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import simkit.Schedule;
import simkit.smdx.MovementState;

public class ScoreKeeper extends PropertyChangeSupport 
		implements PropertyChangeListener {
	

    private static final Double ZERO = new Double(0.);
    
    public ScoreKeeper(Object source) {
        super(source);
    }
    
    public void cycle() {
        while (true) {
            Schedule.reset();
            Schedule.startSimulation();
        }
        
    }

    /**
     * Hear movementState property change
     */
    public void propertyChange(PropertyChangeEvent e) {
        // Other properties, and movement states other than STOPPED, are ignored.
        if (e.getPropertyName().equals("movementState") &&
                e.getNewValue().equals(MovementState.STOPPED)) {
            Schedule.stopSimulation();
        } 
    }

}
