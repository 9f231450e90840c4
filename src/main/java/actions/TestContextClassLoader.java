/*
 * Loads a class by name, from the first argument or GenericAction by default, through the current
 * thread's context class loader.
 */
package actions;

public class TestContextClassLoader {
	public static void main(String[] args) throws ClassNotFoundException {
		String className = args.length > 0 ? args[0] : "actions.GenericAction";
		ClassLoader classLoader;
		classLoader = Thread.currentThread().getContextClassLoader();
		// A missing class makes loadClass throw ClassNotFoundException, which leaves main
		// uncaught.
		classLoader.loadClass(className);
	}
}
