/*
 * Keeps a side panel of labels and a single-selection JList whose DefaultListModel holds the same
 * label objects in the same order. The toolbar's actions come from this class's own methods:
 * addLayer inserts into both, copyToArray snapshots the list model, and displayCopiedLayers shows
 * that snapshot in a dialog.
 */
package actions.visual;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.MyFrame;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;

/**
 *  {@link javax.swing.JList JList} renderer test
 *
 */
public class TestComponentLayoutManager extends MyFrame {

	protected JList list;
	protected JComponent component;
	protected int index;
	protected JComponent layers[];

	public TestComponentLayoutManager() {
        super("Component List Model Test");

		component = new JPanel(new GridLayout(0,1));

		// The model listens to the panel's children, but no list uses it; the JList below keeps
		// its own DefaultListModel.
		new ComponentLayerListModel(component);

		list = new JList(new DefaultListModel());

		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		list.setCellRenderer(new LayerListCellRenderer());

		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);

		getContentPane().add(component, BorderLayout.EAST);

		// Only the actions declared by this class itself are taken; those of MyFrame and its
		// superclasses stay out of the toolbar.
		Action[] actions = ActionIntrospector.getActions(this, getClass().getSuperclass());
		JToolBar toolBar = ActionUtilities.createToolBar(actions);
		getContentPane().add(toolBar, BorderLayout.NORTH);
		addLayer();
	}

	public void addLayer() {
		// The counter is pre-incremented, so the first label, added from the constructor, is Label
		// 1.
		JLabel label = new JLabel("Label "+ (++index));
		int selectedIndex = list.getSelectedIndex();
		if (selectedIndex > -1) {
			// The same index goes to the panel and the model, so row i of the list and child i of
			// the panel stay the same label.
			component.add(label, selectedIndex);
			((DefaultListModel)list.getModel()).add(selectedIndex, label);
		} else {
			component.add(label);
			((DefaultListModel)list.getModel()).addElement(label);
		}
		// Re-lays out the panel so the new label appears.
		component.revalidate();
	}

	public void copyToArray() {
		DefaultListModel defaultListModel = (DefaultListModel)list.getModel();
		layers = new JComponent[defaultListModel.getSize()];
		defaultListModel.copyInto(layers);
	}

	public void displayCopiedLayers() {
		// Before the first copyToArray there is no snapshot, so no dialog opens.
		if (layers != null) {
			JPanel panel = new JPanel(new GridLayout(0,2));
			for(int i = 0, n = layers.length; i < n; i++) {
				// A copy of each label is shown, so the side panel keeps its own labels.
				panel.add(new JLabel(((JLabel)layers[i]).getText()));
			}
			JOptionPane.showMessageDialog(this, panel);
		}
	}


	public static void main(String args[]) {
		JFrame frame = new TestComponentLayoutManager();
		frame.setVisible(true);
	}

}
