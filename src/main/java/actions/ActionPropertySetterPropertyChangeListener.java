package actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

public class ActionPropertySetterPropertyChangeListener
    implements PropertyChangeListener {

    private Action action;

    /**
     * Create an instance that modifies <code>action</code> in response
     * to <code>PropertyChangeEvent</code>s received.
     *
     * @param action an <code>Action</code> that takes the properties
     * referred to by these events.
     */
    public ActionPropertySetterPropertyChangeListener(Action action) {
        this.action = action;
    }

    /**
     * Set the <STRONG>Action</STRONG>'s property named by the event
     * to the event's new value.
     */
    public void propertyChange(PropertyChangeEvent e) {
        // Copies any property name through unfiltered, so an event named "enabled" with a Boolean
        // value enables or disables the action.
        action.putValue(e.getPropertyName(), e.getNewValue());
    }
}
