/*
 * Runs the selected item itself as an ActionListener when it is one; for any other item it only
 * prints the event id, the item and the state change.
 */
package actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ItemEventToActionForwarder implements ItemListener {
    public void itemStateChanged( ItemEvent e ) {
        if (e.getItem() instanceof ActionListener) {
            // Deselecting a listener item does nothing.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                ((ActionListener)e.getItem()).actionPerformed( new ActionEvent( e.getSource(), e.getID(), e.getItem().toString() ) );
            }
        } else {
            System.out.println( e.getID() + " " + e.getItem() + " " + e.getStateChange() );
        }
    }
}
