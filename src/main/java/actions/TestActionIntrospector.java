package actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Tests a method of converting
 * public event handler methods in your
 * <code>JavaBean</code>s to
 * <code>JMenuItems</code> and
 * <code>JToolBarButton</code>s.
 */
public class TestActionIntrospector {

	/**
	 * This method returns a menu containing the list of actions
	 * on the bean.
	 */
	private static JMenu createMenu(String title, Object usingObject) {
		//get the actions of the object
		ActionInfo ai = ActionIntrospector.getActionInfo(usingObject.getClass());
		//get all actions that apply
		Action[] actions = ai.getActions(usingObject);
		// If the ActionInfo returns null, the array version throws NullPointerException at
		// actions.length.
		return createMenu(title, actions);
	}

	/**
	 * This method returns a menu containing a list of actions.
	 */
	private static JMenu createMenu(String title, Action[] actions) {
		JMenu menu = new JMenu(title);
		for (int i=0; i<actions.length; i++) {
			menu.add(actions[i]);
		}
		return menu;
	}

	/**
	 * This method returns a toolbar containing a list of actions
	 * preceded by a label.
	 */
	private static JToolBar createToolBar(Action[] actions, String label) {
		JToolBar toolBar = new JToolBar();
		// The colon is always appended, so the one-argument overload gives a label of just ": ".
		// Example: "ACWA" becomes "ACWA: ".
		JLabel labelComponent = new JLabel(label+": ");
		toolBar.add(labelComponent);
		for (int i=0; i<actions.length; i++) {
			toolBar.add(actions[i]);
		}
		return toolBar;
	}

	/**
	 * This method returns a toolbar containing a list of actions,
	 * using an empty label.
	 */
	private static JToolBar createToolBar(Action[] actions) {
		JToolBar toolBar = createToolBar(actions, "");
		return toolBar;
	}

	public static void main(String[] args) throws Throwable {
		JPanel panel = new JPanel();
		panel.setBackground(Color.cyan);
		JMenuBar menuBar = new JMenuBar();

		/*
		 * Create a pool of classes which contain
		 * different types "actions" to be included in
		 * the menu and toolbar.
		 */
		SampleClassWithActions[] scwa = new SampleClassWithActions[2];
		// These are the first two instances created, so they are named "Sample-1" and "Sample-2".
		scwa[0] = new SampleClassWithActions();
		scwa[1] = new SampleClassWithActions();
		AnotherClassWithActions acwa = new AnotherClassWithActions();
		InnerActionClass iac = new InnerActionClass();
		JMenu[] menu =
			new JMenu[] {
				ActionUtilities.createMenu("File", new AppCloser()),
				ActionUtilities.createMenu("Panel", panel),
				ActionUtilities.createMenu("SCWA-1", scwa[0]),
				ActionUtilities.createMenu("SCWA-2", scwa[1]),
				ActionUtilities.createMenu("ACWA", acwa),
				ActionUtilities.createMenu("IAC", iac)};

		for (int i=0; i<menu.length; i++) {
			menuBar.add(menu[i]);
		}

		ActionInfo ai = ActionIntrospector.getActionInfo(acwa.getClass());
		// Deliberately holds "print" twice and names that may match no method. This exercises
		// duplicates and misses in the subset lookup.
		String[] sub = new String[] {
			"hiThere", "open", "print", "get", "undo", "foo", "print"};
		//test ai.getActions() with a subset of names
		Action[] act = ai.getActions(acwa, sub);
		//and throw it away since it's just a test
		ActionUtilities.createMenu("ACWA-b", act);

		// Requires at least one action, and the first must be an AbstractAction, or this throws.
		// getKeys returns null when no values are set, which would throw at keys.length.
		Object[] keys = ((AbstractAction)act[0]).getKeys();
		for (int i=0; i<keys.length; i++) {
			System.out.println(keys[i]+"="+act[0].getValue(keys[i].toString()));
		}

		JFrame frame = new JFrame("Action Test");
		// The content pane uses BorderLayout, so the panel lands in CENTER.
		frame.getContentPane().add(panel);
		// Closing the frame ends the whole program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		frame.setJMenuBar(menuBar);

		/*
		 * Create some toolbars to test actions
		 * in the specified bean only.
		 */
		JPanel toolBarPanel = new JPanel(new GridLayout(0, 1));
		//Test all actions found in each bean
		toolBarPanel.add(ActionUtilities.createToolBar("ACWA", ActionIntrospector.getActions(acwa)));
		toolBarPanel.add(ActionUtilities.createToolBar("SCWA-2", ActionIntrospector.getActions(scwa[1])));

		//Test only a subset of the actions
		toolBarPanel.add(ActionUtilities.createToolBar("SCWA-1", ActionIntrospector.getActions(scwa[0], sub)));

		//Test private/public actions.
		toolBarPanel.add(ActionUtilities.createToolBar("IAC", ActionIntrospector.getActions(iac)));


		// The toolbars sit above the cyan panel in CENTER.
		frame.getContentPane().add(toolBarPanel, BorderLayout.NORTH);
		// Size and position are set before the frame is shown, so it appears once at 500 by 350.
		frame.setBounds(200, 200, 500, 350);
		frame.setVisible(true);
	}
}
