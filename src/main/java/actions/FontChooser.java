package actions;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TreeSet;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * This class is used to choose a <code>java.awt.Font</code> in a GUI.  The whole point of this class
 * is so that there is one Swing component that I can use to configure a <code>Font</code> in the
 * PropertySheet.  It groups together a combo box with the names of the font families, and a combo box
 * with integer values of the font size, and a combo box for selection of font style.  This class
 * is just a cosmetic wrapper that can be used more easily in a form than using three separate components
 * would be.
 */
public class FontChooser extends JPanel {

    /**
     * Order matters: Font.decode reads these names as styles only in this spelling, and the index
     * has no other use here.
     */
    protected static final String[] STYLE = new String[] {"Plain", "Italic", "Bold", "BoldItalic" };

    /**
     * Selecting a family that is not installed leaves the combo box on its first entry.
     */
    protected static String DEFAULT_FAMILY = "Times New Roman";
    protected static Integer DEFAULT_SIZE  = new Integer( 12 );
    protected static String DEFAULT_STYLE  = "Plain";

    public static String[] getAllSystemFontNames() {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    } 

    protected JComboBox fontFamilySelection;
    protected JComboBox fontSizeSelection;
    protected JComboBox fontStyleSelection;

    protected ItemForwarder forwarder;
    
    public FontChooser() {
        super();
        setLayout( new BoxLayout( this, BoxLayout.X_AXIS ) );

        // The family list comes from the local graphics environment, so its contents differ from
        // machine to machine.
        fontFamilySelection = new JComboBox( getAllSystemFontNames() );
        fontFamilySelection.setSelectedItem( DEFAULT_FAMILY );
        Dimension size = fontFamilySelection.getMinimumSize();
        size.width = 200;
        fontFamilySelection.setMaximumSize( size );
        add( fontFamilySelection );

        // compute integer font sizes that are reasonable and put them in an ordered set
        java.util.Set numbers = new TreeSet();
        // Step 2 from 8 to 24 gives nine sizes, 8, 10, ..., 24; 26 is excluded.
        for (int i = 8; i < 26; i+= 2)
            numbers.add( new Integer(i) );

        // and then copy that set into a list so that we can use it in the JComboBox        
        Integer[] sizeValues = (Integer[])numbers.toArray( new Integer[0] ); 
        fontSizeSelection = new JComboBox( sizeValues );
        // Editable, so a typed size outside the list can be chosen; getSelectedFont then uses that
        // text as entered.
        fontSizeSelection.setEditable( true );
        fontSizeSelection.setSelectedItem( DEFAULT_SIZE );
        size = fontSizeSelection.getPreferredSize();
        size.width = 50;
        fontSizeSelection.setMaximumSize( size );
        add( fontSizeSelection );

        fontStyleSelection = new JComboBox( STYLE );
        fontStyleSelection.setSelectedItem( DEFAULT_STYLE );
        size = fontStyleSelection.getMinimumSize();
        size.width = 80;
        fontStyleSelection.setMaximumSize( size );
        add( fontStyleSelection );    
        
        // The forwarder is built after all three boxes have selections, because its constructor
        // reads the current font.
        forwarder = new ItemForwarder();
        fontFamilySelection.addActionListener( forwarder );
        fontSizeSelection.addActionListener( forwarder );
        fontStyleSelection.addActionListener( forwarder );
    }

    public Font getSelectedFont() {
        String selectedFontFamilyName = fontFamilySelection.getSelectedItem().toString();
        String selectedFontSize = fontSizeSelection.getSelectedItem().toString();
        String selectedFontStyle = fontStyleSelection.getSelectedItem().toString();
        // Builds a "family-style-size" string such as "Times New Roman-Plain-12" for Font.decode.
        Font newFont = Font.decode( selectedFontFamilyName + "-" + selectedFontStyle + "-" + selectedFontSize );
        return newFont;
    }
    
    /**
     * Turns any combo box change into a "font" property change carrying the previous and the new
     * Font.
     */
    protected class ItemForwarder implements ActionListener {

        protected Object lastValue;

        protected ItemForwarder() {
            lastValue = getSelectedFont();
        }

        public void actionPerformed( ActionEvent e ) {
            // Only "comboBoxChanged" counts; editing the size field also sends "comboBoxEdited",
            // which is ignored here.
            if (e.getActionCommand().equals( "comboBoxChanged" )) {
                Object oldValue = lastValue;
                lastValue = getSelectedFont();
                firePropertyChange( "font", oldValue, lastValue );
            }
        }
    }
}
