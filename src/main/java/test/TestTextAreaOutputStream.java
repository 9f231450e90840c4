/*
 * Sends System.out into a TextAreaOutputStream shown in a frame. An Edit menu is built from the
 * stream's clear, copy, paste and selectAll methods.
 */
package test;

import actions.ActionUtilities;
import actions.MyFrame;
import actions.TextAreaOutputStream;

import java.awt.BorderLayout;
import java.io.PrintStream;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class TestTextAreaOutputStream {
  public static void main (String[] args) throws Throwable {
    MyFrame frame = new MyFrame("TestTextOutputStream");
    TextAreaOutputStream taos = new TextAreaOutputStream();
    
    // Written straight to the stream before the redirect, not through System.out.
    taos.write(new String("This is a test!\n").getBytes());
    System.setOut(new PrintStream(taos));

    frame.getContentPane().add(taos.getTextAreaInPanel(), BorderLayout.CENTER);
    JMenu menu = ActionUtilities.createMenu("Edit",
					    taos,
					    new String[] {"clear", "copy", "paste", "selectAll"});
    frame.setJMenuBar(new JMenuBar());
    frame.getJMenuBar().add(menu);
    frame.setVisible(true);

    // i rises twice per pass, so ten lines print, numbered 1, 3, 5 and so on up to 19.
    for (int i = 0; i < 20; i++) System.out.println("Hi there " + (++i));
  }
}
