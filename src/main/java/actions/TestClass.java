/*
 * Holds an int and a Color, which are either 5 and magenta or passed in, and prints both from
 * toString.
 */
package actions;

import java.awt.Color;

public class TestClass {
	private int x;
	private Color color;

	public TestClass() {
		x = 5;
		color = Color.magenta;
	}

	public TestClass(int x, Color c) {
		this.x = x;
		color = c;
	}

	public String toString() {
		return "x="+x+" color="+color;
	}
}
