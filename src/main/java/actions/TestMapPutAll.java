/*
 * Merges two maps with overlapping keys into a TreeMap and copies it into a HashMap, printing each
 * stage.
 */
package actions;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

public class TestMapPutAll {
	public static void main(String[] args) {
		Map first = new HashMap();
		Map second = new Hashtable();
		Map both = null; //java.util.TreeMap

		for (int i=0; i<5; i++) {
			first.put(new Integer(i), new Double(i*i));
		}
		System.out.println("first:"+"\n"+first);

		for (int i=4; i<10; i++) {
			second.put(new Integer(i), new Double(i*i*i));
		}
		System.out.println("second:"+"\n"+second);

		both = new TreeMap(first);
		System.out.println("both after first:"+"\n"+both);
		// Key 4 is in both maps, so putAll replaces first's 16.0 with second's 64.0, and the
		// TreeMap keeps keys 0 to 9 in ascending order.
		both.putAll(second);
		System.out.println("both after second:"+"\n"+both);

		/*
		 * Copy the combined TreeMap into a new HashMap.
		 */
		Map clone = new HashMap(both);
		System.out.println("clone:"+"\n"+clone);
	}
}
