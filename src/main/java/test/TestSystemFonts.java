/*
 * A font picker with three combo boxes: family, size and style. All three share one action that
 * calls setTextAreaFont. That method joins the three selections into a "family-style-size" string,
 * decodes it into a Font, applies it to the text area and fires a "font" property change. The
 * defaults are selected before the action is attached, and one explicit call then applies them.
 * The File menu comes from AppCloser, and the Edit menu from the text area's own copy, cut, paste
 * and selectAll methods.
 */
package test;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.AppCloser;
import actions.MyFrame;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.TreeSet;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

/** Lets the user choose fonts. */
public class TestSystemFonts 
  extends MyFrame
{
  /**
   * Font.decode matches these style words without regard to case.
   */
  protected static final String[] STYLE = {"Plain", "Italic", "Bold", "BoldItalic"};
  protected static String DEFAULT_FAMILY = "Times New Roman";
  protected static Integer DEFAULT_SIZE = new Integer(12);
  protected static String DEFAULT_STYLE = "Plain";

  protected JTextArea textArea = new JTextArea();
  protected JComboBox fontFamilySelection;
  protected JComboBox fontSizeSelection;
  protected JComboBox fontStyleSelection;

  protected boolean debug;
  
  public TestSystemFonts () {
    super("Test System Fonts");
    getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);

    // Collect the unique family names of all fonts. The combo boxes are
    // filled before the action is attached, so selecting the defaults
    // doesn't trigger a font change yet.
    GraphicsEnvironment ge = 
      GraphicsEnvironment.getLocalGraphicsEnvironment();
    Font[] font = ge.getAllFonts();
    // A TreeSet drops the repeated family names shared by many fonts and sorts the rest
    // alphabetically.
    TreeSet uniqueNames = new TreeSet();
    for (int i = 0; i < font.length; i++)
      uniqueNames.add(font[i].getFamily());
    String[] fontFamilyName = (String[])
      uniqueNames.toArray(new String[uniqueNames.size()]);
    fontFamilySelection = new JComboBox(fontFamilyName);
    // If this family is not installed, the non-editable combo keeps its first entry selected.
    fontFamilySelection.setSelectedItem(DEFAULT_FAMILY);
    JToolBar toolBar = new JToolBar();
    toolBar.add(fontFamilySelection);

    // Give options from 8 to 22 in steps of 2.
    Integer[] sizes = new Integer[8];
    // Sizes run from 8 to 22: i = 0 gives 8, and i = 7 gives 22.
    for (int i = 0; i < sizes.length; i++) sizes[i] = new Integer(i * 2 + 8);
    fontSizeSelection = new JComboBox(sizes);
    // The Integer 12 matches the list entry by equals, so 12 is preselected.
    fontSizeSelection.setSelectedItem(DEFAULT_SIZE);
    // Editable, so any size can be typed. setTextAreaFont reads the value through toString, which
    // handles a typed String as well as a listed Integer.
    fontSizeSelection.setEditable(true);
    toolBar.add(fontSizeSelection);

    fontStyleSelection = new JComboBox(STYLE);
    fontStyleSelection.setSelectedItem(DEFAULT_STYLE);
    toolBar.add(fontStyleSelection);

    getContentPane().add(toolBar, BorderLayout.NORTH);

    Action action = ActionIntrospector.getAction(this, "setTextAreaFont");
    fontFamilySelection.setAction(action);
    fontSizeSelection.setAction(action);
    fontStyleSelection.setAction(action);

    // The action was attached after the defaults were chosen, so this call applies them once.
    setTextAreaFont();

    // Test to see that the Introspector finds these things automagically
    setJMenuBar(new JMenuBar());
    JMenu file = ActionUtilities.createMenu("File", new AppCloser());
    String[] ccp = new String[] {"copy", "cut", "paste", "selectAll"};

    // Use the textarea as the bean here.
    Action[] actions = ActionIntrospector.getActions(textArea, ccp);
    JMenu edit = ActionUtilities.createMenu("Edit", actions);
    getJMenuBar().add(file);
    getJMenuBar().add(edit);
  }


  public void setTextAreaFont() {
    String selectedFontFamilyName = fontFamilySelection.getSelectedItem().toString();
    String selectedFontSize = fontSizeSelection.getSelectedItem().toString();
    String selectedFontStyle = fontStyleSelection.getSelectedItem().toString();
    // The old font is kept so listeners receive both values. For example, the defaults decode
    // "Times New Roman-Plain-12".
    Font oldFont = textArea.getFont();

    // Decode the "family-style-size" description into a Font.
    Font newFont = 
      Font.decode(selectedFontFamilyName
		  + "-" + selectedFontStyle
		  + "-" + selectedFontSize);

    textArea.setFont(newFont);
    if (debug) setStatus(textArea.getFont().toString());
    // Component.firePropertyChange sends nothing when the old and new fonts are equal.
    this.firePropertyChange("font", oldFont, newFont);
  }

  public void setDebug (boolean b) { this.debug = b; }
  public boolean isDebug () { return debug; }

  public static void main (String[] args) {
    TestSystemFonts frame = new TestSystemFonts();
    frame.setDebug(false);
    frame.pack();
    frame.setSize(frame.getWidth(), 300);
    frame.setVisible(true);
  }
}
