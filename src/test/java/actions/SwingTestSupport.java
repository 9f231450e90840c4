/*
 * Base class for the Swing program tests, providing static helpers that subclasses and static
 * imports share. out swaps System.out for a buffer while a body runs, and framesOpened compares
 * the frame list before and after a body runs. all walks a component tree, including menu popups
 * and owned windows, and answerDialog fills in and closes a modal dialog from the test thread.
 * disposeWindows runs after each test so that no window outlives it.
 */
package actions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/**
 * Helpers for the program tests: output capture, component search, modal dialogs, painting.
 */
public abstract class SwingTestSupport {
    /**
     * Like Runnable but allowed to throw checked exceptions, so program mains can be passed as
     * lambdas.
     */
    public interface Body { void run() throws Throwable; }

    @AfterEach
    public void disposeWindows() {
        // Every window, owned dialogs included, is disposed so that later tests do not find it
        // through Window.getWindows or framesOpened.
        for (Window w : Window.getWindows()) w.dispose();
    }

    /** What body prints on standard output. */
    public static String out(Body body) throws Throwable {
        PrintStream saved = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(bytes, true));
        try {
            body.run();
            // Waiting for an empty task on the event thread lets the events the body queued run
            // first, so whatever they print is captured too.
            SwingUtilities.invokeAndWait(() -> { });
        } finally {
            // Restored in finally, so a failing body does not leave standard output redirected for
            // later tests.
            System.setOut(saved);
        }
        return bytes.toString();
    }

    /** The frames that body opens. */
    public static List<Frame> framesOpened(Body body) throws Throwable {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        body.run();
        List<Frame> opened = new ArrayList<>();
        // Frames that existed before the body ran are left out, and so are undisplayable ones,
        // which drops frames already disposed.
        for (Frame f : Frame.getFrames()) if (!before.contains(f) && f.isDisplayable()) opened.add(f);
        return opened;
    }

    /** Every component of type under root, menu items included. */
    public static <T> List<T> all(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T> void collect(Component c, Class<T> type, List<T> found) {
        if (type.isInstance(c)) found.add(type.cast(c));
        // A JMenu's items live in its popup menu, not among its own children, so getMenuComponents
        // is used to reach them.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
            : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children) collect(child, type, found);
        // Owned windows such as dialogs are not children of their owner, so they are searched
        // separately.
        if (c instanceof Window) {
            for (Window owned : ((Window) c).getOwnedWindows()) collect(owned, type, found);
        }
    }

    /** The buttons and menu items under root whose text is text. */
    public static List<AbstractButton> buttons(Component root, String text) {
        List<AbstractButton> found = new ArrayList<>();
        // Text must match exactly, so a button with null text never matches.
        for (AbstractButton b : all(root, AbstractButton.class)) if (text.equals(b.getText())) found.add(b);
        return found;
    }

    public static AbstractButton button(Component root, String text) {
        List<AbstractButton> found = buttons(root, text);
        // Fails the test with the text it looked for instead of returning null.
        if (found.isEmpty()) throw new AssertionError("no button " + text);
        return found.get(0);
    }

    public static List<String> texts(List<? extends AbstractButton> items) {
        List<String> texts = new ArrayList<>();
        for (AbstractButton b : items) texts.add(b.getText());
        return texts;
    }

    public static JMenu menu(Frame f, String title) {
        for (JMenu m : all(f, JMenu.class)) if (title.equals(m.getText())) return m;
        throw new AssertionError("no menu " + title);
    }

    /** An image of what c paints. */
    public static BufferedImage paintInto(Component c) {
        // The component must already have a nonzero size, since a BufferedImage with zero width or
        // height cannot be created.
        BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        c.paint(g);
        g.dispose();
        return image;
    }

    /** The text of a MyFrame's status line. */
    public static String status(MyFrame f) {
        Container content = f.getContentPane();
        // Expects the content pane to use a BorderLayout with a JLabel at SOUTH; anything else
        // there fails the cast.
        return ((JLabel) ((BorderLayout) content.getLayout()).getLayoutComponent(BorderLayout.SOUTH)).getText();
    }

    /**
     * Starts action on the event thread, waits for the modal dialog it opens, types answer in it
     * (if not null), and closes it with its OK button; returns the texts of its labels.
     */
    public static List<String> answerDialog(Runnable action, String answer) throws Exception {
        // invokeLater is used rather than invokeAndWait because a modal dialog blocks the action
        // until the dialog closes.
        SwingUtilities.invokeLater(action);
        // Polls for a showing dialog up to 100 times, 50 ms apart, about five seconds in all,
        // before failing.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    List<String> shown = new ArrayList<>();
                    // Reading, typing and clicking all run on the event thread, and the answer
                    // goes into the dialog's first text field.
                    SwingUtilities.invokeAndWait(() -> {
                        for (JLabel label : all(w, JLabel.class)) shown.add(label.getText());
                        if (answer != null) all(w, JTextField.class).get(0).setText(answer);
                        button(w, "OK").doClick();
                    });
                    // A second wait lets the action's remaining work after the dialog closes
                    // finish before the caller checks its results.
                    SwingUtilities.invokeAndWait(() -> { });
                    return shown;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }
}
