/*
 * Builds five toggle buttons, puts them into two overlapping ButtonGroups and sends item events
 * from every button to one ItemListenerFrame.
 */
package actions;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class TestToggleButton extends MyFrame {
	private ButtonGroup[] group;
	private AbstractButton[] button = new AbstractButton[5];

	public TestToggleButton() {
		super("Toggle Button Test");
		for (int i=0; i<button.length; i++) {
			button[i] = new JToggleButton("Button "+i);
		}

		group = new ButtonGroup[2];
		for (int i = 0; i < group.length; i++) {
			group[i] = new ButtonGroup();
		}
        group[0].add(button[0]);
		group[0].add(button[1]);
		group[0].add(button[2]);
		// Buttons 1 and 2 are added to this second group too, so the groups overlap: button 0 is
		// only in the first and buttons 3 and 4 only in the second.
		group[1].add(button[1]);
		group[1].add(button[2]);
		group[1].add(button[3]);
		group[1].add(button[4]);

		JPanel panel = new JPanel();
		for (int i=0; i<button.length; i++) {
			panel.add(button[i]);
		}
		getContentPane().add(panel, BorderLayout.CENTER);
		// One listener frame, given this frame, serves all five buttons and is shown before main
		// shows this frame.
		ItemListenerFrame ilf = new ItemListenerFrame(this);
		for (int i=0; i<button.length; i++) {
			button[i].addItemListener(ilf);
		}
		ilf.setVisible(true);
	}

	public static void main(String[] args) {
		new TestToggleButton().setVisible(true);
	}
}
