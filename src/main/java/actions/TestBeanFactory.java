package actions;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Tests <code>BeanFactory</code> class
 * which can create an object instance based
 * on the properties described in a resource
 * bundle or properties file.
 */

public class TestBeanFactory {
	public static void main(String[] args) throws Throwable {
		// The first argument, if any, overrides the default resource name.
		String propertiesName = args.length > 0 ? args[0] : "SimpleBean.properties";
		//load the properties explicitly
		Properties prop = new Properties();
		// The resource is resolved relative to the actions package. A missing one yields null, and
		// prop.load then throws NullPointerException.
		try (InputStream inStream = TestBeanFactory.class.getResourceAsStream(propertiesName)) {
			prop.load(inStream);
		}
		System.out.println(prop);
		//for loading an "INI" file, see
		//TestResources.createMenuFromINIFileBlock
		Object bean = BeanFactory.getInstance(prop.getProperty("class"), prop);
		System.out.println(bean);
		//print the map's contents
		System.out.println(listProperties(prop));
	}

	/**
	 * Returns each key and value in a map, one per line,
	 * with the class name of each non-null value.
	 */
	public static String listProperties(Map map) {
		StringBuffer buf = new StringBuffer();
		Iterator i = map.keySet().iterator();
		while (i.hasNext()) {
			Object key = i.next();
			//we know this is a map.
			Object value = map.get(key);
			buf.append(key);
			buf.append('=');
			buf.append(value);
			// Null values print as "null" with no class suffix. Example line:
			// "class=actions.SimpleBean [java.lang.String]".
			if (value != null) {
				buf.append(" [");
				buf.append(value.getClass().getName());
				buf.append("]");
			}
			buf.append('\n');
		}
		return buf.toString();
	}
}
