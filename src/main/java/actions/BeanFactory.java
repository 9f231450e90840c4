package actions;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class BeanFactory {
    protected BeanFactory() {
    }

    /**
     * Return an instance of the class <code>theClass</code>;
     * initialize that instance's properties from the Map properties
     * if supplied; it is not an error for the instance to be
     * constructed, yet not all the mapped properties are applied).
     *
     * <p>
     * 
     * <code>properties</code> is a <code>Map</code> whose key is a
     * <code>String</code> corresponding to property names of the
     * instance (view its <STRONG>BeanInfo</STRONG> to determine which
     * properties are available).  Values in the <code>Map</code> are
     * the values to apply to the <code>Object</code> after it is created.
     *
     * Failed attempts to set properties are evidenced by failing to
     * set the value (say during a newInstance() creation of the
     * object).
     *
     * @param theClass a <code>Class</code> naming the <code>Object's</code>
     * class.
     * @param properties a <code>Map</code> of property names (<STRONG>
     * not</STRONG> the underlying implementation property names, but instead 
     * what is exposed by the <code>Object's</code> <CODE>BeanInfo</CODE>
     */
    public synchronized static Object getInstance(Class theClass,
						  Map properties)
	throws InstantiationException, IllegalAccessException {
	// IDEA: should cache className->BeanInfo mappings
	// Needs an accessible no-argument constructor; without one this throws, as the caller's
	// class-name form declares.
	Object instance = theClass.newInstance();
	// A null map means plain construction with no properties applied.
	if (properties != null) {
	    BeanInfo beanInfo = null;
	    try {
		// Introspection failure is rethrown unchecked, unlike construction failures.
		beanInfo = Introspector.getBeanInfo(theClass);
		// IDEA: cache className->BeanInfo mappings by caching
		// the PropertyDescriptor arrays
	    } catch (IntrospectionException e) {
		throw new IllegalArgumentException("Cannot introspect "
						   +theClass);
	    }
	    PropertyDescriptor[] propertyDescriptor = 
		beanInfo.getPropertyDescriptors();
	    // Walks the bean's descriptors rather than the map, so keys that are not properties are
	    // silently ignored.
	    for (int i = 0; i < propertyDescriptor.length; i++) {
		String propertyName = propertyDescriptor[i].getName();
		Object propertyValue = properties.get(propertyName);
		// A null map value cannot be told from a missing key, so no property is ever set to null.
		if (propertyValue != null) {
		    try {
			Method writeMethod =
			    propertyDescriptor[i].getWriteMethod();
			// read-only properties can't be applied
			if (writeMethod != null) {
			    // The value is passed as-is; a value of the wrong type is printed and not applied.
			    writeMethod.invoke(instance, new Object[] {propertyValue});
			}
		    } catch (IllegalAccessException e) {
		    } catch (IllegalArgumentException e) {
			System.err.println(propertyName+": "+e);
		    } catch (InvocationTargetException e) {
			// The setter's own exception is printed and the remaining properties are still
			// applied.
			System.err.println(e.getTargetException());
		    }
		}
	    }
	}
	return instance;
    }

    /**
     * Return an instance of the class named by <code>className</code>;
     * initialize that instance's properties from the Map properties
     * if supplied; it is not an error for the instance to be
     * constructed, yet not all the mapped properties are applied).
     *
     * <p>
     * 
     * <code>properties</code> is a <code>Map</code> whose key is a
     * <code>String</code> corresponding to property names of the
     * instance (view its <STRONG>BeanInfo</STRONG> to determine which
     * properties are available).  Values in the <code>Map</code> are
     * the values to apply to the <code>Object</code> after it is created.
     *
     * Failed attempts to set properties are evidenced by failing to
     * set the value (say during a newInstance() creation of the
     * object).
     * @param className a <code>String</code> naming the <code>Object's</code>
     * class.
     * @param properties a <code>Map</code> of property names (<STRONG>
     * not</STRONG> the underlying implementation property names, but instead 
     * what is exposed by the <code>Object's</code> <CODE>BeanInfo</CODE>
     */
    public synchronized static Object getInstance(String className,
                                                  Map properties)
	throws ClassNotFoundException, InstantiationException, 
		IllegalAccessException {
        // Resolved through the context class loader, matching BeanContainer1's loading.
        return getInstance(Thread.currentThread().getContextClassLoader().loadClass(className),
                           properties);
    }

}
