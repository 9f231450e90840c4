/*
 * Text area that appends one line for each property, change, action or item event it hears, then
 * moves the caret to the end so the newest line is shown. Every handler casts the event source to
 * AbstractButton to print its text, so this only works as a listener on buttons. Any other source
 * throws ClassCastException.
 */
package actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class EventChangeDisplayer extends JTextArea
    implements PropertyChangeListener, ActionListener,
	       ItemListener, ChangeListener {

    public void propertyChange(PropertyChangeEvent e) {
	append("PropertyChangeEvent: "
	       +((AbstractButton)e.getSource()).getText()
	       +" "+e.getPropertyName()
	       +" "+e.getOldValue()
	       +"->"+e.getNewValue()
	       +"\n");
	setCaretPosition(getText().length());
    }

    public void stateChanged(ChangeEvent e) {
	append("ChangeEvent: "
	       +((AbstractButton)e.getSource()).getText()
	       +" ChangeEvent"
	       +"\n");
	setCaretPosition(getText().length());
    }

    public void actionPerformed(ActionEvent e) {
	append("ActionEvent: "
	       +((AbstractButton)e.getSource()).getText()
	       +" "+e.getActionCommand()
	       +"\n");
	setCaretPosition(getText().length());
    }

    public void itemStateChanged(ItemEvent e) {
	// getStateChange is printed as its number, 1 for selected and 2 for deselected.
	append("ItemEvent: "
	       +((AbstractButton)e.getSource()).getText()
	       +" "+e.getStateChange()
	       +" "+e.getItem()
	       +"\n");
	setCaretPosition(getText().length());
    }
}
