package actions;

/**
 * This is a simple test to show how, given a base name
 * of some class, the class is looked up in each of the
 * packages given as arguments. Uses
 * <code>Thread.currentThread().getContextClassLoader()</code>
 * to load the class in
 */
public class TestPackageObject {
	public static void main(String[] args) {
		String[] name = {
			"AnotherClassWithActions",
			"SubclassOfInnerActionClass"};
		for (int j=0; j<name.length; j++) {
			// For example, with argument "actions" this tries
			// "actions.AnotherClassWithActionsActionInfo".
			String actionInfoName = name[j]+"ActionInfo";
			System.out.println("For "+actionInfoName+"...");
			// Arguments are searched in order, so earlier packages take priority. With no
			// arguments only the headers are printed.
			for (int i=0; i<args.length; i++) {
				String testName = args[i]+"."+actionInfoName;
				System.out.println("\tTrying "+testName);
				try {
					Class theClass =
						Thread.currentThread().getContextClassLoader().
							loadClass(testName);
					System.out.println("...Sucess! "+theClass);
					// Stops at the first package that holds the class.
					break;
				}
				catch (ClassNotFoundException e) {
					//not in this package; try the next one
				}
				catch (NullPointerException e) {
					//no class loader; try the next one
				}
			}
		}
	}
}
