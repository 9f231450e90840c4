/*
 * Turns the sample class's actions into buttons, an "SCWA" menu and a toolbar, with a File menu
 * that holds AppCloser's close action. Every button reports its property changes to one
 * PropertyChangePanel, which sits in a scroll pane at the bottom. An extra button carries the
 * disableNext action of a NextButtonDisabler, which is built from the same actions array.
 */
package test;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.AppCloser;
import actions.MyFrame;
import actions.SampleClassWithActions;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class TestNewButtonConnectors extends MyFrame {
  public TestNewButtonConnectors () {
    super("Testing JButton.setAction(Action)");

    setJMenuBar(new JMenuBar());
    getJMenuBar().add(ActionUtilities.createMenu("File", 
						 ActionIntrospector.getActions(new AppCloser(),
									       new String[]{"close"})));

    JPanel buttonPanel = new JPanel(new GridLayout(0, 3));
    buttonPanel.setBorder(BorderFactory.createTitledBorder("Using setAction"));

    SampleClassWithActions scwa = new SampleClassWithActions();
    Action[] actions = ActionIntrospector.getActions(scwa);
    JButton[] buttons = ActionUtilities.createButtons(actions);
    PropertyChangePanel pcp = new PropertyChangePanel();
    for (int i = 0; i < buttons.length; i++) {
      buttonPanel.add(buttons[i]);
      // All buttons share one listener, so changes from every button end up in the same panel.
      buttons[i].addPropertyChangeListener(pcp);
    }

    getJMenuBar().add(ActionUtilities.createMenu("SCWA", actions));
    getContentPane().add(buttonPanel, BorderLayout.CENTER);
    getContentPane().add(ActionUtilities.createToolBar(actions), BorderLayout.NORTH);

    NextButtonDisabler nbd = new NextButtonDisabler(actions);
    // Looks up the ActionInfo for the disabler's class, then binds its disableNext action to this
    // particular nbd instance.
    Action nbdAction = ActionIntrospector.getActionInfo(nbd.getClass()).getAction(nbd, "disableNext");

    JButton button = new JButton();
    // setAction configures the button from the action and routes its clicks to that action.
    button.setAction(nbdAction);
    buttonPanel.add(button);

    getContentPane().add(new JScrollPane(pcp), BorderLayout.SOUTH);
  }

  public static void main(String[] args) {
    JFrame frame = new TestNewButtonConnectors();
    frame.pack();
    frame.setVisible(true);
  }
}
