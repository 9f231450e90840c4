package actions;

import javax.swing.Action;

/**
 * This class stubs out all methods specified
 * in the interface.
 */

public class SimpleActionInfo implements ActionInfo {

	/**
	 * Tests to see if the specified methodName corresponds to
	 * an action.
	 */
	public boolean isActionMethod(String methodName) {
		// Every method here returns false or null, so callers get null rather than empty arrays
		// and must check before reading length.
		return false;
	}

	/**
	 * Returns an array of action names found in this bean.
	 */
	public String[] getActionNames() {
		return null;
	}

	/**
	 * Returns an instance of the <code>Action</code> that corresponds
	 * to the given <code>actionName</code> or <code>null</code> if none found.
	 */
	public Action getAction(Object bean, String actionName) {
		return null;
	}

	/**
	 * Returns an array of actions found in this bean.
	 */
	public Action[] getActions(Object bean) {
		return null;
	}

	/**
	 * Returns an array of actions found in this bean, but
	 * only those specified by <code>actionNames</code>.
	 */
	public Action[] getActions(Object bean, String[] actionNames) {
		return null;
	}

	/**
	 * Returns the class associated with this ActionInfo
	 */
	public Class getActionClass() {
		// Null here means no class is associated.
		return null;
	}
}
