/*
 * Builds buttons, a toolbar and a menu from one array of Action objects taken from a
 * SampleClassWithActions, and adds a File menu holding only AppCloser's close action. The same
 * Action instances back every component. After the components are built, their values are changed:
 * colour keys are set by index, and the third action is given an icon in place of its name.
 */
package test;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.AppCloser;
import actions.MyFrame;
import actions.SampleClassWithActions;
import actions.visual.ShapeIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class TestJButtonListener extends MyFrame {
  public TestJButtonListener () {
    super("Test JButtonListener");
    SampleClassWithActions scwa = new SampleClassWithActions();
    Action[] actions = ActionIntrospector.getActions(scwa);
    JButton[] buttons = ActionUtilities.createButtons(actions);
    JPanel panel = new JPanel(new GridLayout(0, 2));
    for (int i = 0; i < buttons.length; i++) {
      panel.add(buttons[i]);
      // Colours cycle by index modulo 3. Index 0 gets a yellow background, 1 a blue foreground, 2
      // a white background with a magenta foreground, and 3 starts again with yellow.
      if (i % 3 == 0) actions[i].putValue("background", Color.yellow);
      else if (i % 3 == 1) actions[i].putValue("foreground", Color.blue);
      else { 
	actions[i].putValue("background", Color.white);
	actions[i].putValue("foreground", Color.magenta);
      }
    }

    // The toolbar reuses the same actions as the buttons and the menu, so a value put on an action
    // is shared by every component built from it.
    JToolBar toolBar = ActionUtilities.createToolBar(actions);
    getContentPane().add(toolBar, BorderLayout.NORTH);
    getContentPane().add(panel, BorderLayout.CENTER);

    setJMenuBar(new JMenuBar());
    JMenu menu = ActionUtilities.createMenu("Menu", actions);
    getJMenuBar().add(menu);

    // Introspect on the AppCloser class and just get the
    // close() method, and put it first in the menubar.
    JMenu file = ActionUtilities.createMenu("File", 
					    new AppCloser(),
					    new String[] { "close" });
    // Index 0 places File before the "Menu" menu that was added earlier.
    getJMenuBar().add(file, 0);

    // Demonstrate a custom icon.
    Shape shape = new Rectangle2D.Double(0D, 0D, 20D, 20D);
    // A 20 by 20 rectangle at the origin, given to ShapeIcon with two colours.
    Icon icon = new ShapeIcon(shape, Color.blue, Color.cyan);
    // Needs at least three actions from the sample class, or indexing actions[2] throws.
    actions[2].putValue(Action.SMALL_ICON, icon);
    // The original action name becomes the tooltip
    actions[2].putValue(Action.SHORT_DESCRIPTION, 
			actions[2].getValue(Action.NAME));
    // Clear the name so that only the icon is shown, no text included
    actions[2].putValue(Action.NAME, null);
  }
    
  public static void main (String args[]) {
    JFrame frame = new TestJButtonListener();
    frame.pack();
    frame.setVisible(true);
  }
}
