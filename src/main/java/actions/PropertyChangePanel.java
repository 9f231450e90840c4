/*
 * Component that appends each property change it receives to a scrolling text area as name: old ->
 * new; source, one line per event.
 */
package actions;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class PropertyChangePanel  extends JComponent
    implements PropertyChangeListener {

  JTextArea textArea;

  public PropertyChangePanel() {
    // BorderLayout with the scroll pane in CENTER lets it fill the whole component.
    setLayout( new BorderLayout() );

    textArea = new JTextArea();
    add( new JScrollPane( textArea ), BorderLayout.CENTER );
  }

  public void propertyChange( PropertyChangeEvent e ) {
    textArea.append( e.getPropertyName() + ": "
                     + e.getOldValue() + " -> "
                     + e.getNewValue() + "; "
                     + e.getSource()
                     + "\n" );
    // Moving the caret to the end keeps the latest entry visible.
    textArea.setCaretPosition( textArea.getText().length() );
  }
}
