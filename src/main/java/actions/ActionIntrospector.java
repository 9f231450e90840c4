package actions;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Action;

/**
 * Finds the <code>ActionInfo</code> of a class and, through it, the <code>Action</code>s of an
 * object: one for each of its public, non-static, void methods with no parameters.
 */
public class ActionIntrospector {
    /**
     * Keyed by Class. It holds found and default ActionInfos alike and is only touched under the
     * class lock of the synchronized methods.
     */
    private static Map infoCache = new HashMap();
    private static String[] searchList = new String[0];

    protected ActionIntrospector() {
    }

    /**
     * Sets the packages searched for a class's hand-written <code>ActionInfo</code>, by the
     * class's simple name followed by "ActionInfo"; the ActionInfos found so far are forgotten.
     */
    public static synchronized void setSearchList(String[] packages) {
	// The array is copied so later changes to the caller's array do not alter the search. The
	// cache is cleared because an ActionInfo found under the old list may not be the one the new
	// list would pick.
	searchList = packages.clone();
	infoCache.clear();
    }

    /**
     * Returns the same <code>ActionInfo</code> for the same class every time: a hand-written one
     * where there is one (the class's name + "ActionInfo", its nested class ActionInfo, or its
     * simple name + "ActionInfo" in a package of the search list), else a
     * <code>DefaultActionInfo</code>.
     */
    public static synchronized ActionInfo getActionInfo(Class c) {
	ActionInfo info = (ActionInfo)infoCache.get(c);
	if (info == null) {
	    // The first hit wins, in this order. For a.b.Foo that is a.b.FooActionInfo, then
	    // a.b.Foo$ActionInfo, then p.FooActionInfo for each package p of the search list.
	    info = findActionInfo(c.getName()+"ActionInfo");
	    if (info == null) info = findActionInfo(c.getName()+"$ActionInfo");
	    // For a nested class the simple name keeps its "$" part: a.b.Outer$Inner gives
	    // Outer$Inner.
	    String simpleName = c.getName().substring(c.getName().lastIndexOf('.')+1);
	    for (int i = 0; info == null && i < searchList.length; i++) {
		info = findActionInfo(searchList[i]+"."+simpleName+"ActionInfo");
	    }
	    if (info == null) info = new DefaultActionInfo(c);
	    // Defaults are cached too, so every later call returns this same instance.
	    infoCache.put(c, info);
	}
	return info;
    }

    public static ActionInfo getActionInfo(String className) {
	try {
	    return getActionInfo(Class.forName(className));
	} catch (ClassNotFoundException e) {
	    throw new IllegalArgumentException("No class "+className);
	}
    }

    private static ActionInfo findActionInfo(String infoClassName) {
	try {
	    Class infoClass = Class.forName(infoClassName);
	    // A class of that name that is not an ActionInfo counts as not found, not as an error.
	    if (!ActionInfo.class.isAssignableFrom(infoClass)) return null;
	    return (ActionInfo)infoClass.getDeclaredConstructor().newInstance();
	} catch (ClassNotFoundException e) {
	    return null;
	} catch (ReflectiveOperationException e) {
	    throw new IllegalStateException("Cannot make "+infoClassName+": "+e);
	}
    }

    public static Action[] getActions(Object bean) {
	return getActionInfo(bean.getClass()).getActions(bean);
    }

    /**
     * The actions named, in the order of <code>names</code>; names that are not action methods
     * are skipped.
     */
    public static Action[] getActions(Object bean, String[] names) {
	return getActionInfo(bean.getClass()).getActions(bean, names);
    }

    public static Action getAction(Object bean, String name) {
	return getActionInfo(bean.getClass()).getAction(bean, name);
    }

    /**
     * The actions of the action methods declared in the bean's class and its superclasses
     * below <code>stopClass</code>.
     */
    public static Action[] getActions(Object bean, Class stopClass) {
	// Keeps first-seen order. The subclass's names come first, each class's own names sorted, and
	// a name repeated by an override keeps its first place.
	Set names = new LinkedHashSet();
	// A stopClass that is not a superclass means walking up to and past Object.
	for (Class c = bean.getClass(); c != null && c != stopClass; c = c.getSuperclass()) {
	    names.addAll(actionMethodNames(c.getDeclaredMethods()));
	}
	return getActions(bean, (String[])names.toArray(new String[names.size()]));
    }

    static boolean isActionMethod(Method m) {
	int modifiers = m.getModifiers();
	// Bridge methods are skipped so only methods as written count.
	return Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
	    && m.getReturnType() == Void.TYPE && m.getParameterTypes().length == 0
	    && m.getDeclaringClass() != Object.class && !m.isBridge();
    }

    /**
     * The names of the action methods among <code>methods</code>, sorted.
     */
    static Set actionMethodNames(Method[] methods) {
	Set names = new TreeSet();
	for (int i = 0; i < methods.length; i++) {
	    if (isActionMethod(methods[i])) names.add(methods[i].getName());
	}
	return names;
    }

    /**
     * The <code>ActionInfo</code> of a class with no hand-written one: its actions are those of
     * its public, non-static, void methods with no parameters, inherited ones included but none
     * of <code>java.lang.Object</code>'s. An instance's actions are made once and kept, weakly,
     * in <code>objectActionCache</code>.
     */
    public static class DefaultActionInfo extends AbstractActionInfo {
	protected Map objectActionCache;

	public DefaultActionInfo(Class c) {
	    // getMethods gives public methods, inherited ones included. The TreeSet makes the action
	    // order alphabetical.
	    super(c, (String[])actionMethodNames(c.getMethods()).toArray(new String[0]));
	    objectActionCache = cache;
	}

	public Action[] getActions(Object instance) {
	    Action[] actions = super.getActions(instance);
	    if (actions == null) {
		// A wrong instance is refused before any GenericAction is made for it.
		if (!getActionClass().isInstance(instance)) {
		    throw new IllegalArgumentException("Not an instance of "
						       +getActionClass().getName());
		}
		actions = new Action[actionNames.length];
		for (int i = 0; i < actionNames.length; i++) {
		    actions[i] = new GenericAction(instance, actionNames[i]);
		}
		// Stored so the same instance gets the same Action objects on later calls.
		objectActionCache.put(instance, actions);
	    }
	    return actions;
	}
    }
}
