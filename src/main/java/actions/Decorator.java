/*
 * Copies every entry of a map onto an Action with putValue; the array form applies the same map to
 * each action in turn.
 */
package actions;

import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;

public class Decorator {
    public static void setDecorateProperties(Action action, Map properties) {
        Iterator i = properties.keySet().iterator();
        while(i.hasNext()) {
            Object key = i.next();
	    // Keys go through toString, so an Integer key 1 is stored as "1".
	    action.putValue(key.toString(),
			    properties.get(key));
	}
    }

    public static void setDecorateProperties(Action[] actions,
					     Map properties) {
        for (int i = 0; i < actions.length; i++) {
	    setDecorateProperties(actions[i], properties);
	}
    }
}
