/*
 * Renders every list cell with this one reused opaque label, copying the element's text and taking
 * the list's selection or normal colours depending on whether the row is selected.
 */
package actions.visual;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class LayerListCellRenderer extends JLabel implements ListCellRenderer {

	public LayerListCellRenderer() {
		setOpaque(true);
	}

	public Component getListCellRendererComponent(JList jList,
															Object obj,
															int index,
															boolean isSelected,
															boolean cellHasFocus) {
		// Label elements show their own text rather than the long description their toString would
		// give.
		if (obj instanceof JLabel) {
			setText(((JLabel)obj).getText());
		} else {
			setText(obj.toString());
		}
		setBackground(isSelected ? jList.getSelectionBackground() : jList.getBackground());
		setForeground(isSelected ? jList.getSelectionForeground() : jList.getForeground());
		return this;
	}
}
