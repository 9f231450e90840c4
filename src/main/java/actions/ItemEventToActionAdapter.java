/*
 * Turns selection item events into ActionEvents for one Action, keeping the source and event id
 * and using the selected item's string form as the command.
 */
package actions;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Action;

public class ItemEventToActionAdapter implements ItemListener {
    
    protected Action action;

    public ItemEventToActionAdapter( Action action ) {
        if (action == null)
            throw new NullPointerException( "Action is null" );
        this.action = action;
    }
    
    public void itemStateChanged( ItemEvent e ) {
        // Deselection events are dropped, so switching from A to B fires the action once, with B's
        // string as command.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            ActionEvent event
                = new ActionEvent( e.getSource(), e.getID(), e.getItem().toString() );
            this.action.actionPerformed( event );
        }
    }
}
