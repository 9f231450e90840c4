/*
 * Gives an object's bean properties a name-based get and put. The first construction for a class
 * introspects it and caches each property's read and write methods in two static tables keyed by
 * class and property name. Later calls to getValue and putValue look up the method there and
 * invoke it on the source. Registered as a listener, it copies each incoming new value into the
 * matching setter and then fires its own change event.
 */
package actions;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Simple forwarder which delegates <code>getter</code> and <code>setter</code>
 * <code>JavaBean</code> methods (as retrieved using <code>BeanInfo</code>) to
 * object methods.  The accessor methods are cached per class.
 */
public class PropertyForwarder extends PropertyChangeSupport
    implements PropertyChangeListener {

    /**
     * Shared by every instance and keyed by class plus property name, so a class is introspected
     * once rather than once per object.
     */
    private static Hashtable2 setters = new Hashtable2();
    private static Hashtable2 getters = new Hashtable2();
    private Object source;

    public PropertyForwarder( Object object ) {
        super( object );
        this.source = object;

        // Introspection runs unless the class already has entries in both tables; a class with no
        // writable property never gets a setters entry and is introspected again at each
        // construction.
        if (! setters.containsKey( source.getClass() )
             ||! getters.containsKey( source.getClass() ))
        {
            try {
                BeanInfo info = Introspector.getBeanInfo( source.getClass() );
                PropertyDescriptor[] pd = info.getPropertyDescriptors();
                for (int i = 0; i < pd.length; i ++) {
                    Method writeMethod = pd[i].getWriteMethod();
                    Method readMethod = pd[i].getReadMethod();

                    // A read-only property, such as the class property every bean reports, goes
                    // only into getters.
                    if (writeMethod != null)
                        setters.put( source.getClass(), pd[i].getName(), writeMethod );
                    if (readMethod != null)
                        getters.put( source.getClass(), pd[i].getName(), readMethod );
                }
            } catch (IntrospectionException e) {
                System.err.println( e );
                e.printStackTrace( System.err );
            }            
        }
    }
    
    /**
     * Unknown or read-only names find no setter and are ignored.
     */
    public void propertyChange( PropertyChangeEvent event ) {
        putValue( event.getPropertyName(), event.getNewValue() );
    }
    

    /**
     * get the value of the named property, using the <code>getX()</code>
     * methods on the <code>source</code> object.
     */
    public Object getValue( String propertyName )  {
        Object value = null;
        // A name with no cached getter gives null, the same result as a failed call.
        Method getter = (Method)getters.get( source.getClass(), propertyName );
        if (getter != null) {
            try {
                // Null arguments call the no-argument getter.
                value = getter.invoke( source, null );
            } catch (InvocationTargetException e) {
                System.err.println( e.getTargetException() );
                e.printStackTrace( System.err );            
            } catch (IllegalAccessException e) {
                System.err.println( e );
                e.printStackTrace( System.err );
            }
        }
        return value;
    }

    public void putValue( String propertyName, Object value ) {
        Method setter = (Method)setters.get( source.getClass(), propertyName );
        if (setter != null){
            try {
                setter.invoke( source, value );
                // Passing null as the old value makes the event fire on every successful set, even
                // when the value did not change.
                firePropertyChange( propertyName, null, value );
            } catch (InvocationTargetException e) {
                // Exceptions thrown by the setter are printed, and no event fires.
                System.err.println( e.getTargetException() );
                e.printStackTrace( System.err );
            } catch (IllegalAccessException e) {
                System.err.println( e );
                e.printStackTrace( System.err );
            }
        }
    }

    public Object getSource() {
        return source;
    }
    
}
