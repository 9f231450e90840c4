package sensor;

import simkit.smdx.CookieCutterSensor;
import simkit.smdx.Mover;

/**
 * Sensor detects a mover in its range with probability PD at each glimpse
 */
public class GlimpseSensor extends CookieCutterSensor {
    
    /**
     * Neither value is range-checked. A pd of 1 or more detects on every glimpse, and a pd of 0 or
     * less never does.
     */
    protected double glimpse, pd;
    
    public GlimpseSensor(Mover mover, double range, double glimpse, double pd) {
        super(range, mover);
        setGlimpse(glimpse);
        setPD(pd);
    }
    
    public void reset() {
        super.reset();
        // Fired after the parent reset, with this sensor as the new value, so listeners can clear
        // their own state.
        firePropertyChange("reset",this);
    }
    
    /** Set time between glimpses. A GlimpseSensor glimpses 
     * targets at this period.
     * @param g The glimpse period (seconds)
     */    
    public void setGlimpse(double g) {
        glimpse = g;
    }
   /**
    * Get time between glimpses.
    * @return The glimpse period (seconds)
    */
   public double getGlimpse() {
       return glimpse;
   }
    /** Set probability of detecting or recognizing target during a
    * glimpse.
    * @param p the probability
    */    
    public void setPD(double p) {
        pd = p;
    }
   /**
    * Get probability of detecting or recognizing target during a
    * glimpse 
    * @return the probability
    */
   public double getPD() {
       return pd;
   }

   public String toString() {
       // Swaps the first 18 characters of the parent's text for this label. A parent string
       // shorter than 18 characters throws StringIndexOutOfBoundsException.
       return "Glimpse Sensor" + super.toString().substring(18);
   }
}
