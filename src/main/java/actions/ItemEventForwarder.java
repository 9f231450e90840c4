package actions;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeSupport;

/**
 * Simple <code>ItemListener</code> implementation, which merely forwards a limited
 * subset of events onto a <code>PropertyChangeSupport</code> listener.  This class
 * can be used to test if the absence of events is an issue when trying to monitor
 * <code>javax.swing.JComponent</code> for state changes.
 */
public class ItemEventForwarder extends PropertyChangeSupport implements ItemListener {

    private Object lastValue;
    private String propertyName;

    public ItemEventForwarder( Object source, String name, Object initialValue ) {
        super( source );
        propertyName = name;
        lastValue = initialValue;
    }
    
    /**
     * The last value is updated on deselection too, but an event is fired only on selection.
     */
    public void itemStateChanged( ItemEvent e ) {
        Object oldValue = lastValue;
        // After a deselect followed by a select, oldValue is therefore the item that was just
        // deselected.
        lastValue = e.getItem();
        if (e.getStateChange() == ItemEvent.SELECTED)
            firePropertyChange( propertyName, oldValue, lastValue );
    }
}
