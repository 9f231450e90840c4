package actions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A see-through glass pane that tiles a string over the whole frame until it is clicked.
 */
public class GlassPaneTest  extends JPanel {
    private String displayString;
    
    public GlassPaneTest() {
	// by default, this object is opaque
	// we want everything underneath to
	// show through our panel.
	setOpaque( false );

	// this is the string to display
	displayString = "Glass Pane";

	// while visible, the glass pane catches
	// mouse events meant for the components
	// underneath; a mouse press hides it.
	addMouseListener( new MouseAdapter() {
		// Hiding on press hands later mouse events back to the components underneath.
		public void mousePressed( MouseEvent e ) {
		    setVisible( false );
		}
	    } );
    }
    
    // our custom rendering code
    public void paintComponent( Graphics g )
    {
	Dimension size = getSize();

	// "find" our string, so that we know how
	// big it is.
	FontMetrics fm = g.getFontMetrics();
	int stringWidth = fm.stringWidth( displayString );
	int stringHeight = fm.getHeight();

	// because we want our string to be
	// tiled, we have to think more like
	// a print routine than an xy
	// scrolling ticker.
	g.setColor( Color.blue );
	// Rows start at one line height because drawString places text by its baseline; starting at 0
	// would cut off the top row.
	for( int row=stringHeight; row<size.height; row+=stringHeight) {
            // An empty string has width 0, and then this loop never ends.
            for(int col=0; col<size.width; col+=stringWidth) {
                g.drawString( displayString, col, row );
            }
	}
    }

    // test code...

    public static void main( String args[] ) {
	// Final so that the anonymous listener can reach the frame.
	final MyFrame f = new MyFrame( "Glass Pane Test " );
	GlassPaneTest gpt = new GlassPaneTest();

	// this button will turn on the Glass Pane
	JButton button = new JButton( "Show Glass Pane" );
	button.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
		    f.getGlassPane().setVisible( true );
		}
	    } );

	JPanel panel = new JPanel();
	panel.add( button );
	f.getContentPane().add( panel, "Center" );

	// add the Glass Pane to the top-level component.
	f.setGlassPane( gpt );

        f.setBounds( 200, 200, 300, 300 );
        f.setVisible( true );
    }
}
