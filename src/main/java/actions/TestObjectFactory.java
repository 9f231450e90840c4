/*
 * Passes class names and argument arrays to ObjectFactory.getInstance, covering null arguments, a
 * String for Integer, three Floats for Color and both TestClass constructors.
 */
package actions;

import java.awt.Color;

public class TestObjectFactory {
	public static void main(String[] args) {

		String className = "actions.SimpleBean";
		Object instance = ObjectFactory.getInstance(className, (Object[])null);
		System.out.println(instance);

		className = "java.lang.Integer";
		Object[] params = new Object[]{"12345"};
		instance = ObjectFactory.getInstance(className, params);
		System.out.println(instance.getClass()+": "+instance);

		className = "java.awt.Color";
		// Color has a constructor taking three floats, here red 1, green 0 and blue .5.
		params = new Object[]{new Float(1), new Float(0), new Float(.5)};
		instance = ObjectFactory.getInstance(className, params);
		System.out.println(instance.getClass()+": "+instance);

		className = "actions.TestClass";
		params = null;
		// With null arguments, TestClass's no-argument constructor sets x to 5 and the color to
		// magenta.
		instance = ObjectFactory.getInstance(className, params);
		System.out.println(instance.getClass()+": "+instance); //should be x=5 color=magenta

		//now invoke using 2 parameters
		params = new Object[]{new Integer(37), Color.yellow};
		// TestClass also has a constructor taking an int and a Color, so these are 37 and yellow.
		instance = ObjectFactory.getInstance(className, params);
		System.out.println(instance.getClass()+": "+instance);
	}

}
