/*
 * Holds public no-argument methods that each print their own name to standard output; TestVisual
 * passes an instance and these method names to ActionIntrospector.getActions to build its shape
 * actions.
 */
package actions.visual;

/**
 *  Sample Actions for Shape Icons
 *
 */
public class SampleObject{

    public void rectangle() {
        System.out.println("rectangle");
    }

    public void ellipse() {
        System.out.println("ellipse");
    }

    public void circle() {
        System.out.println("circle");
    }

    public void square() {
        System.out.println("square");
    }

    public void line() {
        System.out.println("line");
    }

    public void filledCircle() {
        System.out.println("filledCircle");
    }

    public void triangle() {
        System.out.println("triangle");
    }

    public void arc() {
        System.out.println("arc");
    }

    public void filledArc() {
        System.out.println("filledArc");
    }
}
