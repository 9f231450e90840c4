package actions;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * A <code>JFrame</code> with a default size, a status line at the bottom of its content pane,
 * and an <code>AppCloser</code> that ends the program when the window closes.
 */
public class MyFrame extends JFrame {
    protected static final int DEFAULT_WIDTH = 400;
    protected static final int DEFAULT_HEIGHT = 300;

    private AppCloser appCloser = new AppCloser();
    /**
     * A single space rather than empty text, so the label keeps its height before any status is
     * set.
     */
    private JLabel statusLine = new JLabel(" ");

    public MyFrame() {
	this("");
    }

    public MyFrame(String title) {
	super(title);
	setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
	// Closing this frame ends the whole program, not just the window.
	addWindowListener(appCloser);
	statusLine.setBorder(BorderFactory.createLoweredBevelBorder());
	// The content pane's BorderLayout gives the status line the bottom edge; other components
	// belong elsewhere.
	getContentPane().add(statusLine, BorderLayout.SOUTH);
    }

    public AppCloser getAppCloser() {
	return appCloser;
    }

    /**
     * Shows <code>status</code> in the status line.
     */
    public void setStatus(String status) {
	statusLine.setText(status);
    }
}
