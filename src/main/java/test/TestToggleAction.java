/*
 * Binds a ToggleAction named "foo" both to this frame's foo property and to a JToggleButton. The
 * action is also shown in a toolbar. setFoo stores the value and reports it through setStatus.
 */
package test;

import actions.ActionUtilities;
import actions.MyFrame;
import actions.ToggleAction;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class TestToggleAction
  extends MyFrame
{
  protected boolean foo;

  public TestToggleAction() {
    super("ToggleAction Test");
    Action toggleAction = new ToggleAction("foo");
    // Bind the toggle value to the foo property of this class
    ActionUtilities.bindActionToProperties(toggleAction, this); 

    JToolBar toolBar = ActionUtilities.createToolBar(new Action[]{toggleAction});
    getContentPane().add(toolBar, BorderLayout.NORTH);

    JToggleButton toggleButton = new JToggleButton(toggleAction);
    // The same action is bound a second time, this time to the toggle button, so the button and
    // the frame share its toggle value.
    ActionUtilities.bindActionToProperties(toggleAction, toggleButton);
    toolBar.add(toggleButton);
  }

  /**
   * Reports the stored value, for example "foo = true".
   */
  public void setFoo(boolean b) { this.foo = b; setStatus("foo = " + getFoo()); }
  public boolean getFoo() { return foo; }

  public static void main(String[] args) {
    TestToggleAction tta = new TestToggleAction();
    tta.setVisible(true);
  }
}
