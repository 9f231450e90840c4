package test;

import actions.ActionIntrospector;
import actions.ClassWithStringMethods;
import actions.ItemEventToActionAdapter;
import actions.ItemEventToActionForwarder;
import actions.MyFrame;
import actions.SampleClassWithActions;
import actions.StringMethodAction;

import java.awt.BorderLayout;
import java.awt.event.ItemListener;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class TestJComboBoxListener
  extends MyFrame
{
  protected JTextArea textArea = new JTextArea();
  protected JComboBox comboBox;

  public TestJComboBoxListener() {
    super("Combo Box Events");
    getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);

    // The actions of the methods declared below JFrame, in MyFrame and in this class.
    Action[] actions = ActionIntrospector.getActions(this, JFrame.class);
    
    // The combo holds Action objects; the forwarder fires the selected action when an item is
    // selected.
    comboBox = new JComboBox(actions);
    ItemEventToActionForwarder forwarder = new ItemEventToActionForwarder();  
    comboBox.addItemListener(forwarder);
    SampleClassWithActions scwa = new SampleClassWithActions();
    Action[] sampleActions = ActionIntrospector.getActions(scwa);
    // The sample's actions are appended after the frame's own actions in the same combo.
    for (int i = 0; i < sampleActions.length; i++) comboBox.addItem(sampleActions[i]);

    // Just add some numbers to the combo
    Integer[] data = new Integer[5];
    // Holds 0 to 4 as Integer items.
    for (int i = 0; i < data.length; i++) data[i] = new Integer(i);
    JComboBox comboBox2 = new JComboBox(data);

    // Just poke these values into the ClassWithStringMethods instance
    // and this will exercise StringMethodAction.
    ClassWithStringMethods cwsm = new ClassWithStringMethods();
    Action stringMethodAction = new StringMethodAction(cwsm, "setIntVariable");
    ItemListener listener = new ItemEventToActionAdapter(stringMethodAction);
    comboBox2.addItemListener(listener);
    Action anotherStringMethodAction 
      = new StringMethodAction(cwsm, "setStringVariable");
    ItemListener listener2 = new ItemEventToActionAdapter(anotherStringMethodAction);
    // The first combo has two item listeners, so one selection both fires the chosen action and
    // passes the item to setStringVariable.
    comboBox.addItemListener(listener2);

    JToolBar toolBar = new JToolBar();
    toolBar.add(comboBox);
    toolBar.add(comboBox2);
    getContentPane().add(toolBar, BorderLayout.NORTH);
  }


  // Some test methods
  public void clear() {
    // Setting null text empties the area.
    textArea.setText(null);
  }

  public void first () {
    textArea.append("First\n");
  }

  public void second () {
    textArea.append("Second\n");
  }
  
  public void third () {
    textArea.append("Third\n");
  }
  
  public static void main(String[] args) {
    JFrame frame = new TestJComboBoxListener();
    // Sets the frame to its own current size, so no pack happens here.
    frame.setSize(frame.getSize());
    frame.setVisible(true);
  }
}
