package actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Handy utility class to switch control between many sources of events
 * and a single source.  In other words, this is a forwarding mechanism
 * for many <code>PropertyChangeEvent</code>s into a single source.
 */
public class PropertyChangeMulticaster extends PropertyChangeSupport
        implements PropertyChangeListener {

    /**
     * Every incoming event is fired again with this object's source in place of the original.
     */
    public PropertyChangeMulticaster( Object source ) {
        super( source );
    }

    public PropertyChangeMulticaster() {
        // A fresh Object serves as the source when there is no owner.
        this( new Object() );
    }

    public void propertyChange( PropertyChangeEvent e ) {
        // PropertyChangeSupport does not fire when the old and new values are equal and non-null.
        firePropertyChange( e.getPropertyName(), e.getOldValue(), e.getNewValue() );        
    }
}
