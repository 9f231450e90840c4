/*
 * Logs each property change it hears as one line of the form "name: old->new" in a scrolling text
 * area; it keeps no other state, so several sources can share it as a listener.
 */
package test;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PropertyChangePanel extends JPanel implements PropertyChangeListener
{
    private JTextArea textArea = new JTextArea(10, 50);
    public PropertyChangePanel() {
        // The scroll pane keeps the log at its 10 x 50 size however many lines it holds.
        add(new JScrollPane(textArea));
    }

    public void propertyChange(PropertyChangeEvent e) {
        StringBuffer buf = new StringBuffer();
        buf.append(e.getPropertyName());
        buf.append(':');
        buf.append(' ');
        // A null old or new value prints as the text null.
        buf.append(e.getOldValue());
        buf.append('-');
        buf.append('>');
        buf.append(e.getNewValue());
        buf.append('\n');
        textArea.append(buf.toString());
    }
}
