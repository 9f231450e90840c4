/*
 * Non-modal dialog that logs each item event it receives as one line in a scrolling text area,
 * sized by pack to ten rows of twenty columns.
 */
package actions;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ItemListenerFrame extends JDialog implements ItemListener {
    private JTextArea text = new JTextArea( 10, 20 );

    public ItemListenerFrame( Frame parent ) {
        super( parent );
        getContentPane().add( new JScrollPane( text ), BorderLayout.CENTER );
        setModal( false );
        pack();
    }
    public ItemListenerFrame() {
        // Delegates with a null owner frame.
        this( null );
    }

    public void itemStateChanged( ItemEvent e ) {
        text.append( e + "\n" );
        // Moving the caret to the end keeps the newest line scrolled into view.
        text.setCaretPosition( text.getText().length() );
    }
}
