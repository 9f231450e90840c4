/*
 * Demo frame that wires one ActionLogger, labelled "Press Me: 0" and writing to System.out, into a
 * button, toolbar, menu and combo box, beside four more actions found by name on this frame.
 * incrementCount and clearCount rebuild the logger's label from count and fire a "Name" property
 * change on the frame. dumpActionProperties writes the logger's keys and values to the text area.
 * toggleComboBoxAction swaps the combo box's action with the one kept in nextComboBoxAction. Those
 * methods use comboBox and textArea, which exist only once the constructor has run.
 */
package test;

import actions.ActionIntrospector;
import actions.ActionLogger;
import actions.ActionPropertySetterPropertyChangeListener;
import actions.ActionUtilities;
import actions.GenericAction;
import actions.MyFrame;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeListener;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class TestActionLogger extends MyFrame
{
    /**
     * The number shown after the colon in the logger's label; only incrementCount and clearCount
     * change it.
     */
    private int count = 0;
    private Action actionLogger = new ActionLogger("Press Me: 0",System.out);
    private JTextArea textArea;
    private JComboBox comboBox;
    private Action nextComboBoxAction;
    public TestActionLogger()
    {
        super("Test Action Logger");
        JButton button = new JButton(actionLogger);
        JPanel panel = new JPanel(new GridLayout(0,3));
        panel.setBorder(BorderFactory.createTitledBorder("Buttons and a ComboBox"));
        panel.add(button);
        String[] justTheseActions =
        {
            "incrementCount",
            "clearCount",
            "dumpActionProperties",
            "toggleComboBoxAction"
        };
        Action[] moreActions = ActionIntrospector.getActionInfo(getClass()).getActions(this,justTheseActions);
        JToolBar toolBar = ActionUtilities.createToolBar(moreActions);
        // The same logger instance sits in the toolbar, menu and button, so a new name for it
        // shows on all three.
        toolBar.add(actionLogger);
        getContentPane().add(toolBar,BorderLayout.NORTH);
        setJMenuBar(new JMenuBar());
        JMenu menu = ActionUtilities.createMenu("Test", moreActions);
        menu.add(actionLogger);
        getJMenuBar().add(menu);
        JButton[] buttons = ActionUtilities.createButtons(moreActions);
        PropertyChangeListener apspcl = new ActionPropertySetterPropertyChangeListener(actionLogger);
        // Registered on the frame itself, so the frame's own firePropertyChange calls below reach
        // it.
        addPropertyChangeListener(apspcl);
        for (int i = 0; i < buttons.length; ++i)
        {
            panel.add(buttons[i]);
        }
        textArea = new JTextArea(10,10);
        getContentPane().add(new JScrollPane(textArea),BorderLayout.SOUTH);
        String[] comboBoxStuff =
        {
            "Eenie",
            "Meenie",
            "Meinie",
            "Moe",
            "Shemp"
        };
        comboBox = new JComboBox(comboBoxStuff);
        // The combo box starts with the logger only as a listener, not as its action; holding the
        // logger here lets the first toggle install it as the action.
        nextComboBoxAction = actionLogger;
        comboBox.addActionListener(actionLogger);

        panel.add(comboBox);
        getContentPane().add(panel,BorderLayout.WEST);
        decorateAction(moreActions[0]);
    }

    protected void decorateAction(Action a)
    {
        URL picture = GenericAction.class.getResource("icons/eyeglass.gif");
        ImageIcon icon = new ImageIcon(picture);
        String    label = "+";
        String    shortDescription = "Increments Count property of TestActionLogger";
        Integer   mnemonic = new Integer(43); // '+'
        a.putValue(ActionLogger.SMALL_ICON, icon);
        a.putValue(ActionLogger.NAME, label);
        a.putValue(ActionLogger.SHORT_DESCRIPTION, shortDescription);
        a.putValue(ActionLogger.MNEMONIC_KEY, mnemonic);
    }

    public void incrementCount()
    {
        String label = actionLogger.getValue(ActionLogger.NAME).toString();
        // Keeps the text before the last colon, so "Press Me: 0" becomes "Press Me" and then
        // "Press Me: 1"; a label without a colon gives -1 and substring throws.
        String newLabel = label.substring(0,label.lastIndexOf(":"));
        newLabel = newLabel + ": " + (++count);
        firePropertyChange("Name", null, newLabel); // the registered listener sets the name of the logger
    }
    public void clearCount()
    {
        count = 0;
        String label = actionLogger.getValue(ActionLogger.NAME).toString();
        String newLabel = label.substring(0,label.lastIndexOf(":"));
        newLabel = newLabel + ": " + (count);
        // Passing the old label means clearing while count is already 0 fires nothing, since
        // "Press Me: 0" equals the new label; incrementCount passes null as the old value, so its
        // change always fires.
        firePropertyChange("Name",label, newLabel); // the registered listener sets the name of the logger
    }

    public void dumpActionProperties()
    {
        // if actionLogger is an AbstractAction, then write out the
        // keys and values using the getKeys() method of AbstractAction,
        // otherwise, just write out the toString of actionLogger
        StringBuffer buf = new StringBuffer();

        if (actionLogger instanceof AbstractAction)
        {
            Object[] keys = ((AbstractAction)actionLogger).getKeys();
            for (int i = 0; i < keys.length; ++i)
            {
                buf.append(keys[i]);
                buf.append('=');
                buf.append(actionLogger.getValue(keys[i].toString()));
                buf.append("\n");
            }
            // A row of 50 dashes separates one dump from the next.
            for (int i = 0; i < 50; ++i) buf.append('-');
            buf.append("\n");
            textArea.append(buf.toString());
            textArea.setCaretPosition(textArea.getText().length()); // scroll textArea
        }
        else
        {
            textArea.append(actionLogger.toString());
        }
    }
    public void toggleComboBoxAction()
    {
         // flip the action from the combo box
         Action temp = comboBox.getAction();
         comboBox.setAction(nextComboBoxAction);
         nextComboBoxAction = temp;
    }
    public static void main(String[] args)
    {
        MyFrame frame = new TestActionLogger();
        frame.pack();
        // The icon is a classpath resource found relative to GenericAction's class.
        ImageIcon iconImage = new ImageIcon(GenericAction.class.getResource("icons/eyeglass.png"));
        frame.setIconImage(iconImage.getImage());
        frame.setVisible(true);
    }
}
