package actions;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes instances by the public constructor whose parameters take the arguments given.
 */
public class ObjectFactory {
    /**
     * Class.isInstance is always false for a primitive class, so primitive parameter types are
     * mapped to their wrappers before the test.
     */
    private static final Class[][] WRAPPERS = {
	{Boolean.TYPE, Boolean.class}, {Byte.TYPE, Byte.class}, {Character.TYPE, Character.class},
	{Short.TYPE, Short.class}, {Integer.TYPE, Integer.class}, {Long.TYPE, Long.class},
	{Float.TYPE, Float.class}, {Double.TYPE, Double.class}
    };

    protected ObjectFactory() {
    }

    /**
     * Returns an instance of <code>className</code> made by the public constructor whose
     * parameters take <code>args</code>; a wrapper argument fits its primitive parameter, and
     * null arguments mean the no-argument constructor.
     */
    public static Object getInstance(String className, Object[] args) {
	if (args == null) args = new Object[0];
	try {
	    Constructor[] constructors = Class.forName(className).getConstructors();
	    // The order of getConstructors is not fixed. Where more than one constructor fits, which
	    // one runs is not fixed either.
	    for (int i = 0; i < constructors.length; i++) {
		if (takes(constructors[i].getParameterTypes(), args)) {
		    return constructors[i].newInstance(args);
		}
	    }
	} catch (ClassNotFoundException e) {
	    throw new IllegalArgumentException("No class "+className);
	} catch (InvocationTargetException e) {
	    // A constructor that throws is reported by the exception it threw.
	    throw new IllegalArgumentException(className+": "+e.getTargetException());
	} catch (ReflectiveOperationException e) {
	    throw new IllegalArgumentException(className+": "+e);
	}
	// Reached only when no constructor fits.
	throw new IllegalArgumentException("No public constructor of "+className
					   +" takes "+args.length+" such arguments");
    }

    private static boolean takes(Class[] parameterTypes, Object[] args) {
	if (parameterTypes.length != args.length) return false;
	for (int i = 0; i < args.length; i++) {
	    Class type = wrapper(parameterTypes[i]);
	    // A null argument fits any non-primitive parameter. Any other argument must be an instance
	    // of the parameter's type or wrapper: Integer 3 fits int or Number but not long.
	    if (args[i] == null ? parameterTypes[i].isPrimitive() : !type.isInstance(args[i])) {
		return false;
	    }
	}
	return true;
    }

    private static Class wrapper(Class type) {
	for (int i = 0; i < WRAPPERS.length; i++) {
	    if (WRAPPERS[i][0] == type) return WRAPPERS[i][1];
	}
	return type;
    }
}
