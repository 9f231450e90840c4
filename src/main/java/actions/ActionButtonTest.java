/*
 * Demo frame that exposes its doFoo and toggleFooEnabled methods as a Foo menu, a toolbar and
 * plain buttons built by ActionUtilities, next to a File menu holding the app closer's close
 * action. doFoo counts calls in the status line, and toggleFooEnabled flips the enabled state of
 * the action that ActionIntrospector returns for doFoo.
 */
package actions;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class ActionButtonTest extends MyFrame {
    protected int foo;
    protected Action fooAction;

    public ActionButtonTest() {
	super("ActionButtonTest");
	JMenuBar menubar = new JMenuBar();
	setJMenuBar(menubar);

	menubar.add(ActionUtilities.createMenu("File",
					       getAppCloser(),
					       new String[] {"close"}));
	menubar.add(ActionUtilities.createMenu("Foo", this,
					       new String[] {"doFoo",
							     "toggleFooEnabled"}));

	JToolBar toolbar = ActionUtilities.createToolBar(this,
							 new String[] {"doFoo",
								       "toggleFooEnabled"});
	toolbar.setBorder(BorderFactory.createEtchedBorder());
	getContentPane().add(toolbar, BorderLayout.NORTH);

	JPanel panel = new JPanel();
	panel.setLayout(new FlowLayout());
	panel.setBorder(BorderFactory.createTitledBorder("Ordinary JButtons (with Listeners)"));
	panel.add(ActionUtilities.createButton(this, "doFoo"));
	panel.add(ActionUtilities.createButton(this, "toggleFooEnabled"));
	// Assigned last in the constructor; toggleFooEnabled relies on this field being set.
	fooAction = ActionIntrospector.getAction(this, "doFoo");

	getContentPane().add(panel, BorderLayout.CENTER);
    }

    public void doFoo() {
	// Each call adds one, so the third call shows "3 foo".
	foo++;
	setStatus(foo+" foo");
    }

    public void toggleFooEnabled() {
	// Stores the inverse of the current state under the "enabled" key, so an enabled action gets
	// Boolean false.
	fooAction.putValue("enabled",
			   new Boolean(!fooAction.isEnabled()));
    }

    public static void main(String[] args) {
	ActionButtonTest abt = new ActionButtonTest();
	abt.setVisible(true);
    }
}
