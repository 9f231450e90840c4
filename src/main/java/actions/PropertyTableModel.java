/*
 * Table model that lists a bean's properties, found by introspecting its class, with one row per
 * property in name order. Column 0 holds the name and column 1 the live value from the read
 * method. Values are read from the bean at each call, so the table always shows its current state
 * without caching.
 */
package actions;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

/**
 * <code>TableModel</code> implementation to be used in the PropertySheet
 * table.
 */
public class PropertyTableModel extends AbstractTableModel {
    protected Map propertySheetData;
    protected Object bean;

    public PropertyTableModel( Object component ) {
        this.bean = component;
        // TreeMap orders keys by property name, so iteration order and thus row order is
        // alphabetical.
        this.propertySheetData = new TreeMap();

        BeanInfo beanInfo = null;
        try {
            beanInfo = Introspector.getBeanInfo( component.getClass() );
        } catch (IntrospectionException e) {
            System.err.println( e );
            e.printStackTrace( System.err );
        }

        PropertyDescriptor[] propertyDescriptor
                = beanInfo.getPropertyDescriptors();

        for (int i = 0; i < propertyDescriptor.length; i++)
        {
            propertySheetData.put( propertyDescriptor[i].getName(), propertyDescriptor[i] );
        }
    }

    /**
     * One row per property in name order: column 0 its name, column 1 its current value, or
     * null where it cannot be read.
     */
    public Object getValueAt( int row, int column ) {
        PropertyDescriptor descriptor
                = (PropertyDescriptor)new ArrayList( propertySheetData.values() ).get( row );
        if (column == 0) return descriptor.getName();
        Method readMethod = descriptor.getReadMethod();
        // A property without a read method shows null.
        if (readMethod == null) return null;
        try {
            // Any exception from the getter is printed and the cell shows null.
            return readMethod.invoke( bean );
        } catch (InvocationTargetException e) {
            System.err.println( e.getTargetException() );
        } catch (IllegalAccessException e) {
            System.err.println( e );
        }
        return null;
    }

    public int getRowCount() {
        return propertySheetData.size();
    }

    public int getColumnCount() {
        // One column for the name and one for the value.
        return 2;
    }

}
