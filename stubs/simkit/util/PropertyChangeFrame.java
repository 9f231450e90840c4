/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window that lists the property changes it hears.
 */
public class PropertyChangeFrame extends JFrame implements PropertyChangeListener {
    private final JTextArea text = new JTextArea(20, 40);

    public PropertyChangeFrame() {
        super("Property Changes");
        text.setEditable(false);
        getContentPane().add(new JScrollPane(text));
        pack();
    }

    public void propertyChange(PropertyChangeEvent e) {
        text.append(e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue() + "\n");
        text.setCaretPosition(text.getDocument().getLength());
    }
}
