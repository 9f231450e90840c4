/*
 * Implements five listener interfaces so one object can be registered for several event kinds, but
 * only property changes produce output. Each one is written to the given Writer as the source on
 * one line and then name: old->new on the next.
 */
package actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MultiListener implements PropertyChangeListener,
                                      ItemListener,
                                      ListDataListener,
                                      ListSelectionListener,
                                      ActionListener {
    /**
     * Buffered wrapper around the caller's Writer; nothing here closes it.
     */
    private BufferedWriter writer;

    public MultiListener( Writer out ) {
        this.writer = new BufferedWriter( out );       
    }

    public void propertyChange( PropertyChangeEvent e ) {
        try {
            writer.write( e.getSource() + "\n"
                 + e.getPropertyName() + ": "
                 + e.getOldValue() + "->" + e.getNewValue() + "\n" );
            // Flushing after each event pushes the text to the underlying Writer at once instead
            // of waiting for the buffer to fill.
            writer.flush();
        } catch (IOException ioe) {
            // A failed write is reported on standard error and that event is lost, while the
            // listener keeps working.
            System.err.println( ioe );
        }
    }

    public void actionPerformed(ActionEvent actionEvent) {
    }

    public void intervalAdded(ListDataEvent listDataEvent) {
    }

    public void intervalRemoved(ListDataEvent listDataEvent) {
    }

    public void contentsChanged(ListDataEvent listDataEvent) {
    }

    public void valueChanged(ListSelectionEvent listSelectionEvent) {
    }

    public void itemStateChanged(ItemEvent itemEvent) {
    }
}
