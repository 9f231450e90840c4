package actions;

import javax.swing.Action;

/**
 * This is just a test of executing none-toplevel
 * (inner) classes through the actions found
 * by <code>ActionIntrospector</code>.
 */
public class TestInnerActions {

	public static void main(String[] args) {
		InnerActionClass iac = new InnerActionClass();
		ActionInfo info = ActionIntrospector.getActionInfo(iac.getClass());
		System.out.println(info.getClass());
		// A null result would throw at actions.length.
		Action[] actions = info.getActions(iac);
		for (int i=0; i<actions.length; i++) {
			System.out.println(actions[i]);
			// Each action receives a null event, so its target must not read the event.
			actions[i].actionPerformed(null);
		}
	}
}
