/*
 * Dialog set to 300 by 200 when built; the no-argument form has no owner and an empty title.
 */
package actions;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;

public class Fetch extends JDialog {
    private static Dimension DEFAULT_SIZE = new Dimension(300, 200);

public Fetch() {
    this((Frame)null);
}

public Fetch(Frame owner) {
    this(owner, "");
}

public Fetch(Frame owner, String title) {
    super(owner, title);
    setSize(DEFAULT_SIZE);

}

}
