package actions;

import java.awt.event.ActionEvent;

/**
 * An <code>Action</code> that calls a one-<code>String</code> method of its target with the
 * event's action command.
 */
public class StringMethodAction extends GenericAction {

    public StringMethodAction(Object target, String methodName) {
	// Needs a public method taking exactly one String; a missing one throws
	// IllegalArgumentException here.
	super(target, findMethod(target, methodName, String.class));
    }

    public void actionPerformed(ActionEvent e) {
	// The method receives the event's action command, which Swing takes from the button's text
	// unless one was set.
	invoke(e.getActionCommand());
    }
}
