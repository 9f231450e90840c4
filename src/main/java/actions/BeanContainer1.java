/*
 * Frame that loads components by class name at run time and lays them out in a flow panel. Its
 * Bean menu and toolbar are built from one set of actions introspected on this frame, beside a
 * File menu from an AppCloser. newBean instantiates the named class and, when the result is a
 * Component, adds it and makes it the active bean. paint then outlines that bean in red over the
 * frame. loadBean and saveBean only print a line.
 */
package actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.io.File;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class BeanContainer1 extends MyFrame {
    protected File currentFile;
    protected Component activeBean;
    protected JFileChooser chooser;
    protected JPanel beanArea;

    public BeanContainer1() {
	super("BeanContainer 1.0");
	setJMenuBar(new JMenuBar());
	JMenu fileMenu = ActionUtilities.createMenu("File",
						    new AppCloser());
	getJMenuBar().add(fileMenu);

	// Only the actions declared by this frame's own class are taken; those of MyFrame and its
	// superclasses stay out of the Bean menu.
	Action[] myActions = 
	    ActionIntrospector.getActions(this, getClass().getSuperclass());
	JMenu beanMenu = ActionUtilities.createMenu("Bean", myActions);
	// Added only when createMenu returns a menu.
	if (beanMenu != null) getJMenuBar().add(beanMenu);

	beanArea = new JPanel(new FlowLayout());

	getContentPane().add(beanArea, BorderLayout.CENTER);

	JToolBar toolBar = ActionUtilities.createToolBar(myActions);
	getContentPane().add(toolBar, BorderLayout.NORTH);
    }

    public void newBean() {
	String result = JOptionPane.showInputDialog(this,
						    "New Bean Class Name:");
	// Cancelling or closing the dialog gives null.
	if (result == null) {
	    return;
	}

	try {
	    Class beanClass =
		Thread.currentThread().getContextClassLoader().loadClass(result);
	    Object newBean = beanClass.newInstance();
	    // An instance that is not a Component is created and then dropped.
	    if (newBean instanceof Component) {
		activeBean = (Component)newBean;
		beanArea.add(activeBean);
		// Lays out the new child so its bounds are valid before paint outlines it.
		validate();
		repaint();
	    }
	} catch (ClassNotFoundException e) {
	    // unexpected
	    System.err.println();
	    e.printStackTrace(System.err);
	} catch (InstantiationException e) {
	    // unexpected
	    System.err.println();
	    e.printStackTrace(System.err);
	} catch (IllegalAccessException e) {
	    // unexpected
	    System.err.println();
	    e.printStackTrace(System.err);
	}
    }
    
    public void loadBean() {
	System.err.println("load...");
    }

    public void saveBean() {
	System.err.println("save...");
    }

    public void paint(Graphics g) {
	// Painted first so the outline lands on top of the children.
	super.paint(g);
	Graphics2D g2d = (Graphics2D)g;
	if (activeBean==null) return;

	// The bean's bounds are in its parent's coordinates; the outline is drawn in the frame's.
	Shape bounds = SwingUtilities.convertRectangle(activeBean.getParent(),
						       activeBean.getBounds(), this);
	Color saveColor = g2d.getColor();
	g2d.setColor(Color.red);
	g2d.draw(bounds);
	
	// Restored so later painting with this Graphics is not red.
	g2d.setColor(saveColor);
    }

    public static void main(String[] args) {
	BeanContainer1 frame = new BeanContainer1();

	frame.setVisible(true);
    }
}
