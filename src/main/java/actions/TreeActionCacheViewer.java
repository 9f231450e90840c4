package actions;

import java.util.Hashtable;

import javax.swing.JTree;

/**
 *
 *  Thought that you might want to see how it looks in a tree display
 */
public class TreeActionCacheViewer extends ActionIntrospector.DefaultActionInfo {

	/**
	 *  Constructor for the TreeActionCacheViewer object
	 *
	 * @param  c  The class for which the AbstractActionInfo is built
	 */
	public TreeActionCacheViewer(Class c) {
		super(c);
	}

	/**
	 *  Returns a JTree with the action display
	 */
	public JTree getTreeForCache() {
		// Prints the cache inherited from DefaultActionInfo before building the tree.
		System.out.println(this.objectActionCache);
		// The cache is copied into a Hashtable because that is a type JTree accepts; the tree
		// shows this snapshot and does not track later cache changes.
		JTree tree = new JTree(new Hashtable(objectActionCache));
		tree.setRootVisible(true);
		return tree;
	}
}
