package actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Invert Boolean bean properties: when a <CODE>Boolean</CODE> property
 * change is heard, a change to the opposite value is fired to the
 * listeners registered with this object.
 */

public class BooleanInverter 
    implements PropertyChangeListener {

    private PropertyChangeSupport listeners;

    /**
     * @param source the <STRONG>Object</STRONG> used as the source of
     * the <CODE>PropertyChangeEvent</CODE>s fired by <CODE>this</CODE>.
     */

    public BooleanInverter(Object source) {
        listeners = new PropertyChangeSupport(source);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    /**
     * Turn a <CODE>Boolean.TRUE</CODE> new value into
     * <CODE>Boolean.FALSE</CODE> and vice versa, and fire the result
     * to the registered listeners. Non-Boolean values are ignored.
     *
     * @param e the <CODE>PropertyChangeEvent</CODE> whose new value
     * is inverted.
     */
    public void propertyChange(PropertyChangeEvent e) {
        // Old value is the received value and new value is its inverse, so TRUE becomes FALSE and
        // FALSE becomes TRUE.
        if (Boolean.TRUE.equals(e.getNewValue())) {
            listeners.firePropertyChange(e.getPropertyName(),
                                         e.getNewValue(),
                                         Boolean.FALSE); 
        } else if (Boolean.FALSE.equals(e.getNewValue())) {
            listeners.firePropertyChange(e.getPropertyName(),
                                         e.getNewValue(),
                                         Boolean.TRUE); 
        }
    }
}
