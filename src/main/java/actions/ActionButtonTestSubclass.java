/*
 * Variant whose doFoo steps by two and fires a "foo" property change, for example old 0 and new 2,
 * before updating the status line.
 */
package actions;

public class ActionButtonTestSubclass extends ActionButtonTest {
    private int bar;
    
    public void doFoo() {
        int oldFoo = foo;
	foo += 2;
	firePropertyChange("foo", new Integer(oldFoo), new Integer(foo));
	setStatus(foo+" Foo");
    }

    public static void main(String[] args) {
	ActionButtonTestSubclass abts = new ActionButtonTestSubclass();
	abts.setVisible(true);
    }
}
