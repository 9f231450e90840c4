package actions.visual;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.AbstractListModel;
import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Class for Managing the ordering of components contained in a
 *  JComponent
 *
 */
public class ComponentLayerListModel
	extends AbstractListModel
	implements ContainerListener, ListSelectionListener {

	protected JComponent component;
	protected int index;

	public ComponentLayerListModel(JComponent c) {
		component = c;
		// Registers for container events so additions to the component reach list listeners.
		component.addContainerListener(this);
	}

	/**
	 *  Returns the number of components in the JComponent encapsulated by this
	 *  ComponentLayerListModel
	 *
	 * @return    The size value
	 */
	public int getSize() {
		// Size is read live from the container, so the list and the container children always
		// agree.
		return component.getComponentCount();
	}

	/**
	 *  Gets the elementAt attribute of the ComponentLayerListModel object
	 *
	 * @param  index  Position
	 * @return        The elementAt value
	 */
	public Object getElementAt(int index) {
		return component.getComponent(index);
	}

	/**
	 *  Notifies list listeners of the component added to the JComponent
	 *
	 * @param  e  Container Event object
	 */
	public void componentAdded(ContainerEvent e) {
		// Looks up where the child landed, because a component can be inserted at any position,
		// not only at the end.
		int index = getComponentIndex(e.getChild());
		if (index > -1) {
			// The JComponent, not this model, is passed as the event source.
			fireIntervalAdded(this.component, index, index);
		}
	}

	/**
	 *  Ignores components removed from the JComponent
	 *
	 * @param  e  Container Event Object
	 */
	public void componentRemoved(ContainerEvent e) {
	}

	/**
	 *  Prints the range of the changed selection
	 *
	 * @param  e  List selection event
	 */
	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		// don't care about the intermediate values
		if (!e.getValueIsAdjusting()) {
			// Only the final selection range is printed, once adjusting is false.
			System.out.println(e.getFirstIndex() + " - " + e.getLastIndex());
		}
	}

	/**
	 *  Returns the index of the component in the JComponent referenced
	 *
	 * @param  c  Component to get the JComponent index value of
	 * @return    The componentIndex value
	 */
	protected int getComponentIndex(Component c) {
		// Returns -1 when c is not a child; matches by identity, not equals().
		int index = -1;
		Component comp[] = component.getComponents();
		for (int i = 0; i < comp.length; i++) {
			if (c == comp[i]) {
				index = i;
				break;
			}
		}
		return index;
	}
}
