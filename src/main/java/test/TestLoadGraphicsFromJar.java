package test;

import actions.MyFrame;

import java.awt.GridLayout;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** 
 *
 * Try to load graphics from a JAR file.
 *
 */
public class TestLoadGraphicsFromJar
  extends MyFrame
{
  public static void main(String[] args) throws Throwable {
    // Returns null if the resource is not on the class path, and the next file lookup then throws
    // NullPointerException.
    URL url = ClassLoader.getSystemResource("jlfgr-1_0.jar");
    System.out.println("Found: " + url);

    File file = new File(url.getFile());
    System.out.println(file);

    URL fileurl = file.toURL();
    System.out.println(fileurl);

    // Open the JAR through a jar: URL.
    fileurl = new URL("jar:" + fileurl + "!/");
    System.out.println(fileurl);

    JarURLConnection jarConn = (JarURLConnection)fileurl.openConnection();
    System.out.println(jarConn);

    JarFile jar = jarConn.getJarFile();

    ArrayList buttonList = new ArrayList();
    for (Enumeration e = jar.entries(); e.hasMoreElements();) {
      JarEntry entry = (JarEntry)e.nextElement();
      
      if (entry.isDirectory()) {
	System.out.println(entry.getName() + " [directory]");
	continue; // skip directories
      }

      // Each entry is loaded through the jar URL, e.g. root plus "a/b.gif".
      url = new URL(fileurl + entry.getName());
      final ImageIcon icon = new ImageIcon(url);

      // An entry whose icon has no positive size isn't usable as an image.
      if (icon.getIconHeight() <= 0 || icon.getIconWidth() <= 0) continue; // isn't an image

      // The entry name serves as the tooltip since the button shows only the icon.
      JButton button = new JButton(icon);
      button.setToolTipText(entry.getName());
      buttonList.add(button);
    }

    // Need something to hold the buttons
    JPanel panel = new JPanel(new GridLayout(0, 3));
    JButton[] buttons = (JButton[])buttonList.toArray(new JButton[0]);
    for (int i = 0; i < buttons.length; i++) panel.add(buttons[i]); 

    // And something to hold the panel.
    MyFrame frame = new MyFrame();
    frame.getContentPane().add(new JScrollPane(panel));
    frame.setVisible(true);
  }
}
