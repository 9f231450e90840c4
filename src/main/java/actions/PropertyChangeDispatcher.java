package actions;

import java.beans.PropertyChangeSupport;

/**
 * <code>PropertyChangeSupport</code> meant to dispatch <code>JavaBean</code>
 * property access for its <code>source</code>; the accessors do nothing yet.
 */
public class PropertyChangeDispatcher extends PropertyChangeSupport {

    /**
     * These tables are built but nothing here reads or fills them.
     */
    private static Hashtable2 setters = new Hashtable2();
    private static Hashtable2 getters = new Hashtable2();
    private Object source;

    public PropertyChangeDispatcher( Object source ) {
        super( source );
        this.source = source;
    }
    

    /**
     * set the value of the named property; currently does nothing.
     */
    public void putValue( String propertyName, Object propertyValue )  {
        
    }
    public Object getValue( String propertyName ) {
        // Always returns null, whatever the name.
        return null;
    }

    public Object getSource() {
        return source;
    }
    
}
