/*
 * Shows a frame listing the names of either the JavaBeans setters or getters of a class named on
 * the command line, or javax.swing.JComponent when none is given. The constructor introspects the
 * class once and sorts each property's write and read methods into two arrays. It also builds a
 * toolbar from the actions ActionIntrospector finds on this frame. showSetters and showGetters
 * each replace the text area's contents with one of those arrays, one method name per line.
 */
package test;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.MyFrame;

import java.awt.BorderLayout;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class PrintProperties extends MyFrame
{
    protected Method[]  setters;
    protected Method[]  getters;
    protected JTextArea textArea = new JTextArea();

    public PrintProperties(Class c) throws Throwable
    {
        super("Properties of "+c.getName());
        getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
        BeanInfo         beanInfo   = Introspector.getBeanInfo(c);
        PropertyDescriptor[] descriptor = beanInfo.getPropertyDescriptors();
        ArrayList setterList = new ArrayList();
        ArrayList getterList = new ArrayList();
        for (int i = 0; i < descriptor.length; ++i)
        {
            Method setter = descriptor[i].getWriteMethod();
            Method getter = descriptor[i].getReadMethod();
            // A read-only property has no write method and a write-only one no read method, so
            // each list skips the null side and the two arrays can differ in length.
            if (setter != null) setterList.add(setter);
            if (getter != null) getterList.add(getter);
        }
        setters = (Method[]) setterList.toArray(new Method[setterList.size()]);
        getters = (Method[]) getterList.toArray(new Method[getterList.size()]);
        // Only the actions declared by this class itself are taken; those of its superclasses
        // stay out of the toolbar.
        Action actions[] =
            ActionIntrospector.getActions(this,getClass().getSuperclass());
            JToolBar toolBar = ActionUtilities.createToolBar(actions);
            getContentPane().add(toolBar, BorderLayout.NORTH);
    }

    public void showSetters()
    {
        // Clearing first keeps repeated clicks from stacking one listing on another.
        textArea.setText(null);
        for (int i = 0; i < setters.length; ++i)
        {
            textArea.append(setters[i].getName());
            textArea.append("\n");
        }
    }

    public void showGetters()
    {
        textArea.setText(null);
        for (int i = 0; i < getters.length; ++i)
        {
            textArea.append(getters[i].getName());
            textArea.append("\n");
        }
    }

    public static void main(String[] args) throws Throwable
    {
        // Class.forName throws if the name can't be loaded, and main declares Throwable so that
        // failure ends the program.
        Class c = Class.forName(args.length > 0 ? args[0] : "javax.swing.JComponent");
        PrintProperties frame = new PrintProperties(c);
        frame.setVisible(true);
    }

}
