package actions;

import java.util.Iterator;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * This class tests the idea of loading resources
 * such as a list of images. Resources are defined in a
 * Windows *.ini file.
 */

public class TestResources extends MyFrame {
	private INIFileProperties iniprop;
	private JLabel label;

	public TestResources(String iniFileName) {
		super("Test Resources");
		setJMenuBar(new JMenuBar());
		iniprop = new INIFileProperties();
		// getResource returns null for a missing file, which throws here. getFile gives only the
		// URL path, so the resource must be a plain file on disk.
		String fileName = getClass().getResource(iniFileName).getFile();
		iniprop.load(fileName); //resource is in the same package as this class
		// The menu bar must already be set, because getJMenuBar().add is called inside.
		createMenuFromINIFileBlock("Images", iniprop);
	}

	/**
	 * Shows an the image contained in the specified resource
	 * (which is in the same directory as this object).
	 */
	public void showImage(String imageFileName) {
		ImageIcon image = new ImageIcon(getClass().getResource(imageFileName));
		// The first image creates and adds the label. Later images only swap the icon, so a single
		// label is ever added.
		if (label==null) {
			label = new JLabel(image);
			getContentPane().add(label);
		}
		else {
			label.setIcon(image);
		}
		// The status shows the name of the image last displayed.
		setStatus(imageFileName);
	}

	/**
	 * Creates a menu based on the specified section (name).
	 * Each property value of that section becomes a menu item
	 * which shows the named image when selected.
	 */
	public void createMenuFromINIFileBlock(String blockName, INIFileProperties iniFileProp) {
		Properties prop = iniFileProp.getProperties(blockName);
		// A missing block adds no menu at all.
		if (prop!=null) {
			JMenu menu = new JMenu(blockName);
			getJMenuBar().add(menu);
			//One listener serves all items; it calls showImage
			//with the text of the selected item.
			StringMethodAction action = new StringMethodAction(this, "showImage");
			// Properties has no defined order, so menu items need not follow the order of the
			// file.
			Iterator i = prop.values().iterator();
			while (i.hasNext()) {
                // The item text is the property value, which is the image name later passed to
                // showImage.
                JMenuItem item = new JMenuItem(i.next().toString());
				item.addActionListener(action);
				menu.add(item);
			}
		}
	}

	public static void main(String[] args) {
		new TestResources("TestResources.ini").setVisible(true);
	}
}
