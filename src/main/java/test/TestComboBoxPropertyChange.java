/*
 * Registers a PropertyChangePanel on a toolbar combo box filled with the actions introspected from
 * a SampleClassWithActions, so each bound property change the combo box fires is logged as a line
 * in the panel below it.
 */
package test;

import actions.ActionIntrospector;
import actions.MyFrame;
import actions.SampleClassWithActions;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JToolBar;

/**
 * Put actions in a combo box.  When they change, print the values
 */
public class TestComboBoxPropertyChange extends MyFrame
{
    JComboBox comboBox;
    public TestComboBoxPropertyChange()
    {
        super("Combo Box Properties");
        Object obj = new SampleClassWithActions();
        Action[] actions = ActionIntrospector.getActions(obj);
        // The Action objects themselves are the items, so the list renders each one by its
        // toString.
        comboBox = new JComboBox(actions);
        JToolBar toolBar = new JToolBar();
        toolBar.add(comboBox);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        PropertyChangePanel pcp = new PropertyChangePanel();
        comboBox.addPropertyChangeListener(pcp);
        getContentPane().add(pcp, BorderLayout.CENTER);
    }
    public static void main(String[] args)
    {
        JFrame frame = new TestComboBoxPropertyChange();
        frame.setVisible(true);
    }
}
