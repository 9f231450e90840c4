package actions;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Operate as a <STRONG>ChangeListener</STRONG> according to the
 * <STRONG>ChangeListener</STRONG> interface, and fire
 * <CODE>PropertyChangeEvent</CODE>s to registered
 * <STRONG>PropertyChangeListener</STRONG>s.
 *
 *
 * @see javax.swing.event.ChangeListener
 * @see java.beans.PropertyChangeListener
 */

public class ChangeToPropertyAdapter implements ChangeListener {
    protected PropertyChangeSupport pcs;
    protected String propertyName;
    protected Object currentValue;
    protected Method propertyReadMethod;
    protected Object source;

    /**
     * Open a "window" onto property <CODE>propertyName</CODE> of
     * the <code>Object</code> source. Create the <code>ChangeToPropertyAdapter</code>.
     * Register <code>this</code> with <code>source</code>
     * as a <code>ChangeListener</code> by invoking the <code>"addChangeListener"</code>
     * method.  Query the <code>BeanInfo's</code> <STRONG>PropertyDescriptors</STRONG>
     * to find the one named <code>propertyName</code>; get that
     * <code>PropertyDescriptor's</code> <code>readMethod</code> so
     * we can redispatch on the <code>propertyName</code> property.
     *
     * @param source <code>Object</code> with a listener for
     * <code>ChangeEvents</code> that's a <code>JavaBean</code>
     * @param propertyName a property name accessible from <code>source</code>
     * corresponding to a getXXX()
     */
    public ChangeToPropertyAdapter(Object source,
				   String propertyName) {
	// Events name the source object rather than this adapter as their origin.
	pcs = new PropertyChangeSupport(source);
	this.propertyName = propertyName;
	this.source = source;

	try {
	    BeanInfo beanInfo = Introspector.getBeanInfo(source.getClass());
	    PropertyDescriptor[] pd = beanInfo.getPropertyDescriptors();
	    for (int i = 0; i < pd.length; i++) {
		if (pd[i].getName().equals(propertyName)) {
		    propertyReadMethod = pd[i].getReadMethod();
		    break;
		}
	    }
	} catch (IntrospectionException e) {
	    // a missing read method is reported below
	}
	// Covers both an unknown name and a write-only property.
	if (propertyReadMethod == null) {
	    throw new IllegalArgumentException(source.getClass()
					       +" doesn't have "
					       +"property named "
					       +propertyName);
	}

	// register ourselves as a ChangeListener with the source
	try {
	    // Found by reflection, so any class with a public addChangeListener(ChangeListener) works;
	    // any failure becomes IllegalArgumentException.
	    Method register =
		source.getClass().getMethod("addChangeListener",
					    new Class[] {ChangeListener.class});
	    register.invoke(source, new Object[] {this});
	} catch (Throwable e) {
	    throw new IllegalArgumentException(e.toString());
	}

	try {
	    // Fires null to the initial value, but the listener list is still empty during
	    // construction, so this event reaches no one.
	    currentValue = propertyReadMethod.invoke(source, null);
	    pcs.firePropertyChange(propertyName, null, currentValue);
        } catch (InvocationTargetException e) {
	    System.err.println(e.getTargetException());
        } catch (IllegalAccessException e) {
	    System.err.println(e);
        }
    }

    /**
     * Re-read the property from the source and fire a
     * <CODE>PropertyChangeEvent</CODE> from the previous to the current value.
     * Events from other sources are ignored.
     */
    public void stateChanged(ChangeEvent event) {
        // Ignores events from other objects that may share this listener.
        if (event.getSource()!=source) {
            return;
        }
	Object oldValue = currentValue;
	try {
	    currentValue = propertyReadMethod.invoke(event.getSource(), null);
	    // PropertyChangeSupport drops events whose old and new values are equal, so an unchanged
	    // property fires nothing.
	    pcs.firePropertyChange(propertyName, oldValue, currentValue);
        } catch (InvocationTargetException e) {
	    // Reflection failures are rethrown unchecked, unlike in the constructor, where they are
	    // only printed.
	    throw new RuntimeException(e.getTargetException().toString());
        } catch (Exception e) {
	    throw new RuntimeException(e.toString());
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        pcs.removePropertyChangeListener(listener);
    }
}
