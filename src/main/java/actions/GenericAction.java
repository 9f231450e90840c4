package actions;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;

/**
 * An <code>Action</code> that calls a no-argument method of its target; its NAME is the method's
 * name.
 */
public class GenericAction extends AbstractAction {
    protected Object target;
    protected Method method;

    /**
     * Takes the public method <code>methodName</code> of the target's class, inherited ones
     * too.
     */
    public GenericAction(Object target, String methodName) {
	// Only public methods are found, inherited ones included. A missing one throws
	// IllegalArgumentException.
	this(target, findMethod(target, methodName));
    }

    /**
     * Takes the method handed in, which may be non-public.
     */
    public GenericAction(Object target, Method method) {
	// NAME is the method name, which menu items and buttons show as their text.
	super(method.getName());
	this.target = target;
	this.method = method;
	// Where access cannot be granted this returns false instead of throwing. The call then fails
	// later in invoke as an IllegalStateException.
	method.trySetAccessible();
    }

    /**
     * With no parameter types given, this looks for the no-argument method.
     */
    static Method findMethod(Object target, String methodName, Class... parameterTypes) {
	try {
	    return target.getClass().getMethod(methodName, parameterTypes);
	} catch (NoSuchMethodException e) {
	    throw new IllegalArgumentException(target.getClass().getName()
					       +" has no public method "+methodName);
	}
    }

    /**
     * Calls the method on the target; the event, which may be null, is not read.
     */
    public void actionPerformed(ActionEvent e) {
	invoke();
    }

    /**
     * Calls the method on the target with <code>args</code>, rethrowing what it throws.
     */
    protected void invoke(Object... args) {
	try {
	    method.invoke(target, args);
	} catch (IllegalAccessException ex) {
	    throw new IllegalStateException(ex.toString());
	} catch (InvocationTargetException ex) {
	    Throwable cause = ex.getTargetException();
	    // Unchecked throwables of the method come out as they are. Checked ones are wrapped,
	    // keeping the cause.
	    if (cause instanceof RuntimeException) throw (RuntimeException)cause;
	    if (cause instanceof Error) throw (Error)cause;
	    throw new IllegalStateException(cause);
	}
    }

    public String toString() {
	return method.getName();
    }
}
