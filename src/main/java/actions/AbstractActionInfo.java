/*
 * Holds an action class, an ordered list of action method names and a per-instance cache of Action
 * arrays that runs parallel to those names, so index i of a cached array belongs to
 * actionNames[i]. Name lookups scan the name array and use the index they find to pick from the
 * cached array. This class only reads the cache and never fills it.
 */
package actions;

import java.util.ArrayList;
import java.util.WeakHashMap;

import javax.swing.Action;

public abstract class AbstractActionInfo implements ActionInfo {
    /**
     * Keys are held weakly, so an instance's entry goes once that instance is otherwise
     * unreachable.
     */
    protected WeakHashMap cache;
    protected Class theClass;
    protected String[] actionNames;

    public AbstractActionInfo(Class theClass) {
        this.theClass = theClass;
        cache = new WeakHashMap();
    }

    public AbstractActionInfo(Class theClass, String[] actionNames) {
        this(theClass);
        // clone the argument so later changes by the caller don't affect us
        this.actionNames = actionNames.clone();
    }

    /**
     * Returns the cached actions for <code>instance</code>, or null if
     * none are cached.
     */
    public Action[] getActions(Object instance) {
	return (Action[])cache.get(instance);
    }

    public boolean isActionMethod(String methodName) {
        for (int i = 0; i < actionNames.length; i++) {
            if (actionNames[i].equals(methodName))
                return true;
        }
        return false;
    }

    public Class getActionClass() {
        return theClass;
    }

    public String[] getActionNames() {
        // Returns a copy, so callers can't reorder or change the names that the index lookups
        // depend on.
        return actionNames.clone();
    }

    /**
     * Unrecognised names are dropped and duplicates are kept, in the order given; for actionNames
     * {"a","b"} and justThese {"b","x","b"}, the result holds the "b" action twice.
     */
    public Action[] getActions(Object instance, String[] justThese) {
	ArrayList temp = new ArrayList();
	getActions(instance);		// instantiates the
					// actions array as necessary

	for (int i = 0; i < justThese.length; i++) {
	    if (isActionMethod(justThese[i])) {
		temp.add(getAction(instance, justThese[i]));
	    }
	}
	return (Action[])temp.toArray(new Action[temp.size()]);
    }

    /**
     * The type check runs before any lookup, so a wrong instance fails even for an unknown name.
     */
    public Action getAction(Object instance, String actionName) {
	if (!getActionClass().isInstance(instance)) {
	    throw new IllegalArgumentException("Not an instance of "
					       +getActionClass().getName()
					       +": "+instance.getClass().getName());
	}
	Action[] actions = getActions(instance);
	for (int i = 0; i < actionNames.length; i++) {
	    if (actionNames[i].equals(actionName))
		return actions[i];
	}
        // didn't find the method name
        return null;
    }
}
