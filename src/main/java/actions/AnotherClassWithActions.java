/*
 * Subclass of SampleClassWithActions whose foo prints the instance followed by " foo".
 */
package actions;

public class AnotherClassWithActions extends SampleClassWithActions {
    public void foo() {
	System.out.println(this+" foo");
    }
}
