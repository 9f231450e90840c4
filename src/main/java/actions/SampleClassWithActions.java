package actions;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

/**
 * This class is for demonstrating reflection
 * by creating an object instance and calling
 * some its methods with no arguments.
 */
public class SampleClassWithActions {

	/**
	 * Shared by all instances. The field initializer below runs before any constructor body, so
	 * the first instance gets number 1.
	 */
	private static int nextNumber = 0;
	private String name;
	private JToolBar toolbar;

	/**
	 * This is a unique identifier for this object
	 * and is only used to demonstrate that more
	 * than one object can be created and that
	 * object instances can reflectively called to
	 * invoke methods.
	 */
	private int number = ++nextNumber;

	public SampleClassWithActions() {
		// The number is already set here, so the second instance created is named "Sample-2".
		setName("Sample-"+number);
		toolbar = new JToolBar();
	}

	public SampleClassWithActions(String name, String[][] actionsWithIcons) {
		// Runs first so that the toolbar exists before any action is added to it.
		this();
		setName(name);
		//construct actions by reflection
		for (int i=0; i<actionsWithIcons.length; i++) {
			// Each row holds a method name at index 0 and an icon path at index 1, and the path
			// doubles as the tooltip. A row shorter than two entries throws
			// ArrayIndexOutOfBoundsException.
			GenericAction action = new GenericAction(this, actionsWithIcons[i][0]);
			ImageIcon icon = new ImageIcon(actionsWithIcons[i][1]);
			action.putValue(Action.SMALL_ICON, icon);
			action.putValue(Action.SHORT_DESCRIPTION, actionsWithIcons[i][1]);
			//insert into the tool bar
			toolbar.add(action);
			// With an empty array this never runs, and the toolbar stays floatable.
			toolbar.setFloatable(false);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public JToolBar getJToolBar() {
		return toolbar;
	}

	/*
	 * Here are several common actions which
	 * need not have a dependency on a
	 * selection of one or more unique entities.
	 * Each one prints a message to the standard output.
	 * These are included here to demonstrate that
	 * you can create actions based on the name
	 * of methods when they have no arguments.
	 */
	public void erase() {
		System.out.println(name+" erase");
	}

	public void fade() {
		System.out.println(name+" fade");
	}

	public void grab() {
		System.out.println(name+" grab");
	}

	public void createNew() {
		System.out.println(name+" createNew");
	}

	public void open() {
		System.out.println(name+" open");
	}

	public void print() {
		System.out.println(name+" print");
	}

	public void restore() {
		System.out.println(name+" restore");
	}

	public void undo() {
		System.out.println(name+" undo");
	}

	public void zoomin() {
		System.out.println(name+" zoomin");
	}

	public void zoomout() {
		System.out.println(name+" zoomout");
	}

	/**
	 * Returns the same toolbar as getJToolBar.
	 */
	public JToolBar getToolbar() {
		return toolbar;
	}
}
