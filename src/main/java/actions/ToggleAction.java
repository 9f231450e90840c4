/*
 * An action whose on/off state is stored in its own value table under a key equal to its name,
 * which also serves as its NAME.
 */
package actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ToggleAction extends AbstractAction
{
    //defaults
    protected static final boolean DEFAULT_STATE = false;
    //members
    protected String propertyName;
    
    //constructors
    public ToggleAction(String name) {
        this(DEFAULT_STATE, name);
    }
    public ToggleAction(boolean initialState, String name) {
        // The name is both the display name and the key of the Boolean state.
        this.propertyName = name;
        //the state is stored as a value keyed by the name
        this.putValue(name, (initialState ? Boolean.TRUE : Boolean.FALSE));
        this.putValue(NAME, propertyName);
    }

    public void actionPerformed(ActionEvent actionEvent) {
		Boolean oldState = (Boolean)this.getValue(this.propertyName);
		// A missing value counts as false, so the first toggle sets TRUE.
		oldState = (oldState == null ? Boolean.FALSE : oldState);
        Boolean newState = (oldState.booleanValue() ? Boolean.FALSE : Boolean.TRUE);
        // putValue fires a property change keyed by the name, so listeners on the action see each
        // flip, e.g. TRUE to FALSE.
        putValue(this.propertyName, newState);
    }

    public boolean getState() {
        Boolean state = (Boolean)getValue(this.propertyName);
        return (state == null ? false : state.booleanValue());
    }
}
