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
    setLayout( new BorderLayout() );

    textArea = new JTextArea();
    add( new JScrollPane( textArea ), BorderLayout.CENTER );
  }

  /**
   * Logs name, old -> new and the source, one line per event.
   */
  public void propertyChange( PropertyChangeEvent e ) {
    textArea.append( new StringBuffer()
                     .append( e.getPropertyName() ).append( ": " )
                     .append( e.getOldValue() ).append( " -> " )
                     .append( e.getNewValue() ).append( "; " )
                     .append( e.getSource() )
                     .append( "\n" )
                     .toString() );
    // Keeps the newest entry visible.
    textArea.setCaretPosition( textArea.getText().length() );
  }
}
