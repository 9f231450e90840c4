/*
 * Shows a FontChooser in a toolbar and keeps a text area's font in step with it. The frame listens
 * for the chooser's property changes and applies any Font that arrives as a new value. main packs
 * the frame for its width and then fixes the height at 300.
 */
package test;

import actions.FontChooser;
import actions.MyFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class TestFontChooser
  extends MyFrame
  implements PropertyChangeListener
{
  protected FontChooser chooser = new FontChooser();
  protected JTextArea textArea;
  public TestFontChooser () {
    super("test Font Chooser");
    chooser.addPropertyChangeListener(this);
    JToolBar toolBar = new JToolBar();
    toolBar.setLayout(new FlowLayout(FlowLayout.LEFT));
    toolBar.add(chooser);
    getContentPane().add(toolBar, BorderLayout.NORTH);
    textArea = new JTextArea();
    // Starts the text area with the chooser's current font, so both agree before any event
    // arrives.
    textArea.setFont(chooser.getFont());
    getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
  }

  public void propertyChange(PropertyChangeEvent e) {
    Object newFont = e.getNewValue();
    // Events whose new value is not a Font, null included, are ignored.
    if (newFont instanceof Font) textArea.setFont((Font)newFont);
  }

  public static void main(String[] args) {
    JFrame frame = new TestFontChooser();
    frame.pack();
    Dimension size = frame.getSize();
    // pack sets the preferred width. Only the height is replaced.
    size.height = 300; // tighten that thing up
    frame.setSize(size);
    frame.setVisible(true);
  }
}
