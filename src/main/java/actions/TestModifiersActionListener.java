/*
 * Opens a MyFrame with a single button and sends its presses to a ModifiersActionListener.
 */
package actions;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class TestModifiersActionListener {
	
	public static void main(String[] args) {
		MyFrame f = new MyFrame("Modifiers Test");
		JPanel panel = new JPanel();
		JButton button = new JButton("Press Me!");
		ActionListener listener = new ModifiersActionListener();
		button.addActionListener(listener);
		panel.add(button);
		f.getContentPane().add(panel, BorderLayout.CENTER);
		// The frame is shown only after the panel is in place.
		f.setVisible(true);
	}
}
