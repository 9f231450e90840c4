/*
 * A list model over a JLayeredPane that rejects a null pane but reports zero elements, so a list
 * using it shows no rows.
 */
package actions.visual;

import javax.swing.AbstractListModel;
import javax.swing.JLayeredPane;

/**
 *  Creates a List Model for JLayeredPane
 *
 */
public class LayeredPaneListModel extends AbstractListModel {

	protected JLayeredPane pane;

	public LayeredPaneListModel(JLayeredPane pane) {
		if (pane == null) throw new NullPointerException();
		this.pane = pane;
	}

	public int getSize() {
		return 0;
	}

	public Object getElementAt(int index) {
		return null;
	}
}
