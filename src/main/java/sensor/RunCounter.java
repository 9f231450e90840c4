/*
 * Counts StartMove events heard from the target and fires "runCount" with old and new values each
 * time.
 */
package sensor;

import simkit.SimEntityBase;
import simkit.smdx.Mover;

public class RunCounter extends SimEntityBase {
	
	private int count;
	
	public RunCounter() {
		resetCount();
	}

    public void doStartMove(Mover m) {
        // Prefix increment passes the old count first, then the new one: 3 becomes 4.
        firePropertyChange("runCount", count, ++count);
    }
    
    public int getCount() {
    	return count;
    }
    
    public void resetCount() {
    	count = 0;
    }

}
