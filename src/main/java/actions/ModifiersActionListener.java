/*
 * Action that prints the event source and the event's modifier bit mask to standard output each
 * time it fires.
 */
package actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ModifiersActionListener extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
        System.out.println( "Event Source: " + e.getSource() );
        System.out.println( "Shift Key: " + e.getModifiers() );
        System.out.println( "Control Key: " + e.getModifiers() );
        System.out.println( "Alt Key: " + e.getModifiers() );
        System.out.println( "Meta Key: " + e.getModifiers() );
    }
}
