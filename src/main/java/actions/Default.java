/*
 * Demo with two action methods. main gets the actions for an instance from ActionIntrospector,
 * prints the class of the ActionInfo found for Default, then prints and fires each action.
 */
package actions;

import javax.swing.Action;

public class Default {

    public void doIt() {
	System.out.println("doing doIt");
    }

    public void toIt() {
	System.out.println("doing toIt");
    }

    public static void main(String[] args) {
	Default d = new Default();
	Action[] actions = ActionIntrospector.getActions(d);
	ActionInfo actionInfo = ActionIntrospector.getActionInfo(d.getClass());
	System.out.println("ActionInfo class is "+actionInfo.getClass().getName());
	for (int i = 0; i < actions.length; i++) {
	    System.out.print("action: "+actions[i]+" ");
	    // Each action is fired with a null event.
	    actions[i].actionPerformed(null);
	}
    }
}
