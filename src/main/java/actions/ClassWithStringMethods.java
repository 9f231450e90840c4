package actions;

import java.awt.Color;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;

/**
 * A simple class whose setters all take <STRONG>String</STRONG> values
 * and convert them to the type of the underlying field.
 */
public class ClassWithStringMethods {
    private int intVariable;
    private double doubleVariable;
    private String stringVariable;
    private Color color;

    public void setIntVariable(String value) {
        // Throws NumberFormatException on non-integer text, leaving the old value in place.
        intVariable = Integer.parseInt(value);
        System.out.println("intVariable set to "+intVariable);
    }

    public void setDoubleVariable(String value) {
        doubleVariable = Double.parseDouble(value);
        System.out.println("doubleVariable is now "+doubleVariable);
    }

    public void setStringVariable(String value) {
        stringVariable = value;
        System.out.println("stringVariable is now "+stringVariable);
    }

    public void setColor(String value) {
        // The editor is looked up on every call.
        PropertyEditor editor = PropertyEditorManager.findEditor(Color.class);
        // Parsing depends on the registered Color editor; if none is found, editor is null and
        // this line throws.
        editor.setAsText(value);
	color = (Color)editor.getValue();
        System.out.println("color is now "+color);
    }

    public String toString() {
        return "intVariable="+intVariable
            +" doubleVariable="+doubleVariable
	    +" stringVariable="+stringVariable
            +" color="+color;
    }
}
