/*
 * Builds a demo frame whose menus and toolbars come from the actions ActionIntrospector finds on
 * sample objects: an AppCloser, a cyan panel, two SampleClassWithActions, an
 * AnotherClassWithActions and an InnerActionClass. main creates the objects first and then hands
 * each to ActionUtilities, so each control calls back into the instance it was built from. It also
 * asks for actions by an explicit list of names. The private helpers build a menu either from an
 * object's introspected actions or from a ready array.
 */
package test;

import actions.ActionInfo;
import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.AnotherClassWithActions;
import actions.AppCloser;
import actions.InnerActionClass;
import actions.SampleClassWithActions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class TestActionIntrospector
{
    private static JMenu createMenu(String name, Object usingObject)
    {
        // The lookup uses the runtime class, so a subclass instance gets its own class's
        // ActionInfo rather than that of the declared type.
        ActionInfo ai = ActionIntrospector.getActionInfo(usingObject.getClass());
        Action[] actions = ai.getActions(usingObject);
        return createMenu(name, actions);
    }

    private static JMenu createMenu(String name, Action[] actions)
    {
        JMenu m = new JMenu(name);
        // Items are added in array order, and an empty array yields an empty menu.
        for (int i = 0; i < actions.length; ++i)
        {
            m.add(actions[i]);
        }
        return m;
    }

    private static JToolBar createToolBar(Action[] actions)
    {
        JToolBar t = new JToolBar();
        for (int i = 0; i < actions.length; ++i)
        {
            t.add(actions[i]);
        }
        return t;
    }


    public static void main(String[] args) throws Throwable
    {
        JPanel panel = new JPanel();
        panel.setBackground(Color.cyan);
        JMenuBar menuBar = new JMenuBar();
        // Two separate instances, so the SCWA-1 and SCWA-2 menus act on different objects.
        SampleClassWithActions[] scwa =
        {
            new SampleClassWithActions(),
            new SampleClassWithActions()
        };
        AnotherClassWithActions acwa = new AnotherClassWithActions();

        // Instances of the InnerActionClass and its subclass
        InnerActionClass iac = new InnerActionClass();
        new SubclassOfInnerActionClass();


        // Menus appear on the bar in this array's order, File first.
        JMenu[] menu =
            {
            ActionUtilities.createMenu("File", new AppCloser()),
            ActionUtilities.createMenu("Panel", panel),
            ActionUtilities.createMenu("SCWA-1", scwa[0]),
            ActionUtilities.createMenu("SCWA-2", scwa[1]),
            ActionUtilities.createMenu("ACWA", acwa),
            ActionUtilities.createMenu("IAC", iac)
            };
        for (int i = 0; i < menu.length; ++i)
        {
            menuBar.add(menu[i]);
        }

        // Actions for a chosen list of names, including unknown and repeated ones
        ActionInfo ai = ActionIntrospector.getActionInfo(acwa.getClass());
        String[]   sub =
        {
            "hiThere",
            "open",
            "print",
            "get",
            "undo",
            "foo",
            "print"
        };
        Action[] act = ai.getActions(acwa, sub);
        createMenu("ACWA-b", act);

        JFrame frame = new JFrame("Action Test");
        frame.getContentPane().add(panel);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setJMenuBar(menuBar);
        JPanel toolBarPanel = new JPanel(new GridLayout(0, 1));
        toolBarPanel.add(ActionUtilities.createToolBar(ActionIntrospector.getActions(acwa)));
        toolBarPanel.add(ActionUtilities.createToolBar(ActionIntrospector.getActions(scwa[1])));
        // The same name list is reused here against scwa[0], an object of a different class from
        // the one it was first applied to.
        toolBarPanel.add(ActionUtilities.createToolBar(ActionIntrospector.getActions(scwa[0], sub)));
        toolBarPanel.add(ActionUtilities.createToolBar(ActionIntrospector.getActions(iac)));
        frame.getContentPane().add(toolBarPanel, BorderLayout.NORTH);
        frame.setBounds(200, 200, 500, 350);
        frame.setVisible(true);
    }
}
