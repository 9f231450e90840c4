/*
 * Receives property change events and walks its listener list, comparing each listener with the
 * event's source by equals; the list starts empty and its iterator is taken fresh on each event.
 */
package actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class SingleSelectionDispatcher implements PropertyChangeListener {
	private List listeners = new Vector();

	public void propertyChange(PropertyChangeEvent e) {
		Object o = e.getSource();
		Iterator i = listeners.iterator();
		while (i.hasNext()) {
			PropertyChangeListener nextListener = (PropertyChangeListener)i.next();
			if (!nextListener.equals(o)) {
			}//if
		}//while
	}
}
