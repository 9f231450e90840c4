/*
 * Sets the package search list for ActionIntrospector and looks up the ActionInfo for
 * actions.ToggleButtonFrame by name. It prints which class supplied it, then shows a
 * ToggleButtonFrame with a menu holding the first action bound to that frame.
 */
package test;

import actions.ActionInfo;
import actions.ActionIntrospector;
import actions.ToggleButtonFrame;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class TestAI {
    public TestAI() {
    }
    public static void main(String[] args) {

        String search[] = {"actions","test"};
        ActionIntrospector.setSearchList(search);
        ActionInfo ai = ActionIntrospector.getActionInfo("actions.ToggleButtonFrame");

        System.out.println(ai.getClass());
        ToggleButtonFrame tbf = new ToggleButtonFrame();
        Action[] actions = ai.getActions(tbf);



        JMenu test1 = new JMenu("test");
        // Needs at least one action, because an empty array makes this index throw.
        test1.add(actions[0]);
        tbf.setJMenuBar(new JMenuBar());
        tbf.getJMenuBar().add(test1);
        tbf.setVisible(true);
    }
}
