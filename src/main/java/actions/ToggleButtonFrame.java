package actions;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;

/**
 *  Frame for testing JToggleButton, JCheckBox, and JRadioButton
 *
 */
public class ToggleButtonFrame extends MyFrame {

    /**
     *  Displays events
     */
    protected JTextArea textArea;

    /**
     *  Constructor for the ToggleButtonFrame object
     */
    public ToggleButtonFrame() {

        // Passes the title to MyFrame before init() builds the content pane, so the components
        // exist before the frame is sized.
        super("JToggleButton, JCheckBox, JRadioButton...");

        init();

        setSize(new Dimension(500, 400));
    }

    /**
     *  Initializes the environment
     *
     */
    public void init() {

        // ************ The logic is wrapped up in the EventChangeDisplayer ************
        // listens to the events of all the buttons below, and is the text area shown
        EventChangeDisplayer ecd = new EventChangeDisplayer();
        textArea = ecd;

        getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);

        // build a clear button with the Action from ActionIntrospector
        JButton createActionButton = new JButton();
        // The Action comes from ActionIntrospector by method name, so renaming clear() breaks this
        // button; the action invokes clear() on this frame.
        createActionButton.setAction(
            ActionIntrospector.getActionInfo(getClass()).getAction(this, "clear"));

        getContentPane().add(createActionButton, BorderLayout.NORTH);

        // setup the toggle, check box and radio button area
        JPanel controls = new JPanel(new GridLayout(0, 1));

        // Every group panel goes into this one-column grid, so rows stack vertically in the order
        // they are added below.
        getContentPane().add(controls, BorderLayout.SOUTH);

        // display the JToggleButtons and attach listeners to them
        JPanel toggleButtons = new JPanel(new FlowLayout());
        toggleButtons.setBorder(
            BorderFactory.createTitledBorder("JToggleButtons in ButtonGroup"));

        controls.add(toggleButtons);

        // put the buttons in a group so that only one can be selected at a time
        ButtonGroup buttonGroup = new ButtonGroup();

        JToggleButton jtb[] = new JToggleButton[] {
                                  new JToggleButton("One"), new JToggleButton("Two"),new JToggleButton("Buckle"),new JToggleButton("My Shoe")
                              };

        // Each toggle is added to the ButtonGroup, so selecting one clears the others; the shared
        // displayer logs action, change, property and item events for it.
        for (int i = 0; i < jtb.length; i++) {

            buttonGroup.add(jtb[i]);
            toggleButtons.add(jtb[i]);

            jtb[i].addActionListener(ecd);
            jtb[i].addChangeListener(ecd);
            jtb[i].addPropertyChangeListener(ecd);
            jtb[i].addItemListener(ecd);
        }

        // Check boxes get no ButtonGroup, so any number of them can be selected at once.
        JPanel checkBoxes = new JPanel(new FlowLayout());
        checkBoxes.setBorder(BorderFactory.createTitledBorder("JCheckBoxes"));

        controls.add(checkBoxes);

        JCheckBox jcb[] = new JCheckBox[] {
                              new JCheckBox("Eenie"), new JCheckBox("Meenie"),new JCheckBox("Minie"),new JCheckBox("Moe")
                          };

        for (int i = 0; i < jcb.length; i++) {
            checkBoxes.add(jcb[i]);
            jcb[i].addActionListener(ecd);
            jcb[i].addChangeListener(ecd);
            jcb[i].addPropertyChangeListener(ecd);
            jcb[i].addItemListener(ecd);
        }

        JPanel radioButtons = new JPanel(new FlowLayout());
        radioButtons.setBorder(BorderFactory.createTitledBorder("JRadioButtons"));

        controls.add(radioButtons);

        // create two radio button groups and separate them
        JRadioButton jrb1[] = new JRadioButton[] {
                                  new JRadioButton("One Potatoe"), new JRadioButton("Two Potatoe")
                              };

        // Two separate groups mean one radio button can be selected in each group, so up to two
        // are selected in the shared panel.
        ButtonGroup firstGroup = new ButtonGroup();

        for (int i = 0; i < jrb1.length; i++) {
            firstGroup.add(jrb1[i]);
            radioButtons.add(jrb1[i]);
            jrb1[i].addActionListener(ecd);
            jrb1[i].addChangeListener(ecd);
            jrb1[i].addPropertyChangeListener(ecd);
            jrb1[i].addItemListener(ecd);
        }

        JRadioButton jrb2[] = new JRadioButton[] {
                                  new JRadioButton("Three Potatoe"), new JRadioButton("Foure")
                              };

        ButtonGroup secondGroup = new ButtonGroup();

        for (int i = 0; i < jrb2.length; i++) {
            secondGroup.add(jrb2[i]);
            radioButtons.add(jrb2[i]);
            jrb2[i].addActionListener(ecd);
            jrb2[i].addChangeListener(ecd);
            jrb2[i].addPropertyChangeListener(ecd);
            jrb2[i].addItemListener(ecd);
        }
    }

    /**
     *  Method for clearing the JTextArea
     *
     */
    public void clear() {
        // Empties the log text; this is the target of the "clear" action built in init().
        textArea.setText("");
    }

    /**
     *  Main method for testing
     *
     * @param  args  The command line arguments
     */
    public static void main(String args[]) {
        // Builds the frame and shows it; init() has already run inside the constructor.
        new ToggleButtonFrame().setVisible(true);
    }
}
