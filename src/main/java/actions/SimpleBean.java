package actions;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * This is a simple bean (JavaBean) which has 
 * only four properties and a method to bind,
 * a property change listener.
 */
public class SimpleBean implements Serializable {

	/*
	 * Name of the bound property.
	 */
	private static final String PROP_SAMPLE_PROPERTY = "stringProperty";

	// This is a property.
	private String stringProperty;
	/**
	 * Only stringProperty is bound. The int, double and color setters change the field without
	 * firing any event.
	 */
	private int intProperty;
	private double doubleProperty;
	private Color colorProperty;

	// This variable stores all of the registered
	// property change listeners.
	private PropertyChangeSupport propertySupport =	new PropertyChangeSupport(this);

	// This method returns the value of the stringProperty property.

	public String getStringProperty() {
		return stringProperty;
	}

	// This method sets the value of the stringProperty property
	// and notifies all registered listeners that the
	// property has been changed.
	public void setStringProperty(String value) {
		// The old value must be read before assignment. Otherwise both arguments are equal and
		// PropertyChangeSupport fires nothing.
		String oldValue = stringProperty;
		stringProperty = value;
		// No event is fired when old and new are equal and non-null, so setting "a" twice notifies
		// listeners only once.
		propertySupport.firePropertyChange(PROP_SAMPLE_PROPERTY,
					oldValue, stringProperty);
	}

	/**
	 * Getter for property intProperty.
	 * @return Value of property intProperty.
	 */
	public int getIntProperty() {
		return this.intProperty;
	}

	/**
	 * Setter for property intProperty.
	 * @param intProperty New value of property intProperty.
	 */
	public void setIntProperty(int intProperty) {
		this.intProperty = intProperty;
	}

	/**
	 * Getter for property doubleProperty.
	 * @return Value of property doubleProperty.
	 */
	public double getDoubleProperty() {
		return this.doubleProperty;
	}

	/**
	 * Setter for property doubleProperty.
	 * @param doubleProperty New value of property doubleProperty.
	 */
	public void setDoubleProperty(double doubleProperty) {
		this.doubleProperty = doubleProperty;
	}

	/**
	 * Getter for property colorProperty.
	 * @return Value of property colorProperty.
	 */
	public Color getColorProperty() {
		return colorProperty;
	}

	/**
	 * Setter for property colorProperty.
	 * @param colorProperty New value of property colorProperty.
	 */
	public void setColorProperty(Color colorProperty) {
		this.colorProperty = colorProperty;
	}

	/*
	 * This method adds a property change listener
	 * to this object.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// Registered for all properties, but only stringProperty changes ever reach the listener.
		propertySupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertySupport.removePropertyChangeListener(listener);
	}

	public String toString() {
		// A null colorProperty prints as "colorProperty=null".
		return "SimpleBean: stringProperty="+getStringProperty()+
			" intProperty="+getIntProperty()+
			" doubleProperty="+getDoubleProperty()+
			" colorProperty="+getColorProperty();
	}
}
