package actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JToolBar;

/**
 * Builds menus, toolbars and buttons from <code>Action</code>s, or from the actions that
 * <code>ActionIntrospector</code> finds on beans.
 */
public class ActionUtilities {
    protected ActionUtilities() {
    }

    /**
     * A menu with one item per action, or null for a null array.
     */
    public static JMenu createMenu(String title, Action[] actions) {
	// A null array gives null, not an empty menu, and createMenus passes that null on.
	if (actions == null) return null;
	JMenu menu = new JMenu(title);
	for (int i = 0; i < actions.length; i++) {
	    menu.add(actions[i]);
	}
	return menu;
    }

    public static JMenu createMenu(String title, Object bean) {
	return createMenu(title, ActionIntrospector.getActions(bean));
    }

    public static JMenu createMenu(String title, Object bean, String[] names) {
	return createMenu(title, ActionIntrospector.getActions(bean, names));
    }

    /**
     * One menu with the actions of all the beans.
     */
    public static JMenu createMenu(String title, Object[] beans) {
	return createMenu(title, allActions(beans));
    }

    /**
     * One menu per title, holding the actions of the same index.
     */
    public static JMenu[] createMenus(String[] titles, Action[][] actions) {
	// Titles and action rows are matched by index. actions needs at least titles.length rows;
	// extra rows are ignored.
	JMenu[] menus = new JMenu[titles.length];
	for (int i = 0; i < titles.length; i++) {
	    menus[i] = createMenu(titles[i], actions[i]);
	}
	return menus;
    }

    public static JToolBar createToolBar(Action[] actions) {
	// Unlike createMenu, a null array is not accepted here.
	JToolBar toolBar = new JToolBar();
	for (int i = 0; i < actions.length; i++) {
	    toolBar.add(actions[i]);
	}
	return toolBar;
    }

    /**
     * A toolbar whose label comes before the actions.
     */
    public static JToolBar createToolBar(String label, Action[] actions) {
	JToolBar toolBar = createToolBar(actions);
	// Index 0 puts the label ahead of the action buttons already added.
	toolBar.add(new JLabel(label), 0);
	return toolBar;
    }

    public static JToolBar createToolBar(String label, Object bean) {
	return createToolBar(label, ActionIntrospector.getActions(bean));
    }

    public static JToolBar createToolBar(Object bean, String[] names) {
	return createToolBar(ActionIntrospector.getActions(bean, names));
    }

    public static JToolBar createToolBar(Object[] beans) {
	return createToolBar(allActions(beans));
    }

    /**
     * A button for the bean's action <code>name</code>, bound to the action's properties.
     */
    public static JButton createButton(Object bean, String name) {
	return createButton(ActionIntrospector.getAction(bean, name));
    }

    /**
     * One button per action, each bound to its action's properties.
     */
    public static JButton[] createButtons(Action[] actions) {
	JButton[] buttons = new JButton[actions.length];
	for (int i = 0; i < actions.length; i++) {
	    buttons[i] = createButton(actions[i]);
	}
	return buttons;
    }

    private static JButton createButton(Action action) {
	// The button is both a view of the action and the receiver of its property changes.
	JButton button = new JButton(action);
	bindActionToProperties(action, button);
	return button;
    }

    /**
     * From now on, each property change of the action sets the bean's property of that name.
     */
    public static void bindActionToProperties(Action action, Object bean) {
	action.addPropertyChangeListener(new PropertyForwarder(bean));
    }

    private static Action[] allActions(Object[] beans) {
	// Actions come in bean order, each bean's in its ActionInfo's order. Duplicates are kept.
	List all = new ArrayList();
	for (int i = 0; i < beans.length; i++) {
	    all.addAll(Arrays.asList(ActionIntrospector.getActions(beans[i])));
	}
	return (Action[])all.toArray(new Action[all.size()]);
    }
}
