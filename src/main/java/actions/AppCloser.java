package actions;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Ends the program when the window it listens to is closing. Its one action method is
 * <code>close()</code>.
 */
public class AppCloser extends WindowAdapter {

    public void windowClosing(WindowEvent e) {
	close();
    }

    /**
     * Ends the program.
     */
    public void close() {
	// Exit status is 0 whether the window closed or the action ran.
	System.exit(0);
    }
}
