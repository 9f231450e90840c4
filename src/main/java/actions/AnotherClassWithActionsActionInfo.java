/*
 * Describes five named action methods of AnotherClassWithActions and hands out one GenericAction
 * per name per instance. The action arrays are built on the first getActions call for an instance.
 * They are kept in a static weak cache shared by every object of this class, so repeated lookups
 * return the same Action objects. getAction and the filtered getActions both go through that
 * cache.
 */
package actions;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Action;

public class AnotherClassWithActionsActionInfo implements ActionInfo {
    /**
     * Weak keys let an instance's actions go once the instance itself is unreachable.
     */
    protected static WeakHashMap actionCache;

    protected static String[] actionMethodNames = {
	"print", "open", "erase", "undo", "foo"
    };

    static {
	actionCache = new WeakHashMap(actionMethodNames.length);
    }

    public boolean isActionMethod(String methodName) {
	boolean actionName = false;
	for (int i = 0; i < actionMethodNames.length; i++) {
	    if (actionMethodNames[i].equals(methodName)) {
		actionName = true;
		break;
	    }
	}
	return actionName;
    }

    public Action[] getActions(Object instance) {
	if (!(instance instanceof AnotherClassWithActions)) {
	    throw new IllegalArgumentException(instance.getClass()
					       +" found, instance of "
					       +getActionClass()
					       +" expected");
	}
	Action[] actions = (Action[])actionCache.get(instance);
	if (actions==null) {	// no cached actions found
	    // Built in name order, so actions[i] always belongs to actionMethodNames[i], which
	    // getAction relies on.
	    actions = new Action[actionMethodNames.length];
	    for (int i = 0; i < actionMethodNames.length; i++) {
		actions[i] = 
		    new GenericAction(instance, 
				      actionMethodNames[i]);
	    }
	    actionCache.put(instance, actions);
	}
	return actions;
    }

    public Class getActionClass() {
	return AnotherClassWithActions.class;
    }

    public String[] getActionNames() {
	return actionMethodNames.clone();
    }

    public Action getAction(Object instance, String actionName) {
	// An unknown name returns null before the instance type is checked.
	if (isActionMethod(actionName)) {
	    Action[] actions = getActions(instance);
	    for (int i = 0; i < actions.length; i++) {
		if (actionMethodNames[i].equals(actionName))
		    return actions[i];
	    }
	}
	return null;
    }

    /**
     * This implementation will apparently never return null.
     */
    public Action[] getActions(Object instance, String[] justThese) {
        ArrayList list = new ArrayList();
	for (int i = 0; i < justThese.length; i++) {
	    Action action = getAction(instance, justThese[i]);
	    // Because the cache hands back the same objects, a name listed twice yields one entry.
	    if ((action != null) && !list.contains(action))
		list.add(action);
	}
	Action[] actions = new Action[list.size()];
	return (Action[])list.toArray(actions);
    }

    /**
     * Return a copy of the cache actionCache.  This creates a new
     * WeakHashMap.
     */
    public static Map getCache() {
        // The map is new, but the Action arrays in it are the ones held in the cache.
        return new WeakHashMap(actionCache);
    }
}
