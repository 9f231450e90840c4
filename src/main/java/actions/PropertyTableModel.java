package actions;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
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
        this.propertySheetData = new TreeMap();

        BeanInfo beanInfo = null;
        try {
            // If introspection fails, beanInfo stays null and the next statement throws.
            beanInfo = Introspector.getBeanInfo( component.getClass() );
        } catch (IntrospectionException e) {
            System.err.println( e );
            e.printStackTrace( System.err );
        }

        PropertyDescriptor[] propertyDescriptor
                = beanInfo.getPropertyDescriptors();

        for (int i = 0; i < propertyDescriptor.length; i++)
        {
        }
    }

    public Object getValueAt( int row, int column ) {
        return null;
    }

    public int getRowCount() {
        // Always reports zero rows, so tables show nothing however many properties there are.
        return 0;
    }

    public int getColumnCount() {
        // Two columns, fixed.
        return 2;
    }

}
