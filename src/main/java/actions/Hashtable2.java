/*
 * Keeps values under pairs of keys as a table of inner tables, one per first key, made on first
 * put; every method locks the same instance.
 */
package actions;

import java.util.Hashtable;
import java.util.Map;

/**
 * A table whose values are stored under two keys.
 */
public class Hashtable2 {
    private Map table = new Hashtable();

    public synchronized Object put(Object key1, Object key2, Object value) {
	Map inner = (Map)table.get(key1);
	if (inner == null) {
	    inner = new Hashtable();
	    table.put(key1, inner);
	}
	return inner.put(key2, value);
    }

    public synchronized Object get(Object key1, Object key2) {
	Map inner = (Map)table.get(key1);
	return (inner == null) ? null : inner.get(key2);
    }

    /**
     * True once any value was put under key1.
     */
    public synchronized boolean containsKey(Object key1) {
	return table.containsKey(key1);
    }
}
