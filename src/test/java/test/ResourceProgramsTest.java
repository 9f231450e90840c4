/*
 * Tests three windows. The action logger must count, clear, dump its action's properties and swap
 * the combo box's action. The action-utilities menus must write into a text area. The third window
 * must build buttons from images loaded from a jar.
 */
package test;

import static actions.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.PrintStream;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import actions.SwingTestSupport;

/** The programs of package test that load resources. */
class ResourceProgramsTest extends SwingTestSupport {

    @Test
    void actionLoggerCountsClearsDumpsAndLogs() throws Throwable {
        // One-element array so the lambda passed to out can hand the frame to the code after it.
        TestActionLogger[] frame = new TestActionLogger[1];
        String logged = out(() -> {
            frame[0] = new TestActionLogger();
            AbstractButton plus = buttons(frame[0], "+").get(0);
            plus.doClick();
            plus.doClick();
            // Two "+" clicks change the action's name to "Press Me: 2", and all three components
            // show the new name.
            assertEquals(3, buttons(frame[0], "Press Me: 2").size()); // button, toolbar, menu
            button(frame[0], "clearCount").doClick();
            assertEquals(3, buttons(frame[0], "Press Me: 0").size());
            button(frame[0], "Press Me: 0").doClick();
        });
        // Clicking the renamed button inside out is what must put its name into the captured text.
        assertTrue(logged.contains("Press Me: 0"), logged);
        button(frame[0], "dumpActionProperties").doClick();
        JTextArea text = all(frame[0], JTextArea.class).get(0);
        // The dump lists the action's properties as name=value pairs, and it must show the current
        // name.
        assertTrue(text.getText().contains("Name=Press Me: 0"), text.getText());
        JComboBox combo = all(frame[0], JComboBox.class).get(0);
        button(frame[0], "toggleComboBoxAction").doClick();
        // After the toggle, the combo box's action is the one named "Press Me: 0".
        assertEquals("Press Me: 0", combo.getAction().getValue(Action.NAME));
    }

    @Test
    void actionUtilitiesPrintIntoTheTextArea() throws Throwable {
        // Saved and restored in finally, so that any replacement of System.out made while the
        // window runs ends with this test.
        PrintStream saved = System.out;
        try {
            TestActionUtilities frame = new TestActionUtilities();
            assertEquals(List.of("File", "Edit", "SCWA", "ACWA", "Objects", "One", "Two"),
                         List.of(frame.getJMenuBar().getComponents()).stream().map(m -> ((AbstractButton) m).getText()).toList());
            button(menu(frame, "ACWA").getPopupMenu(), "foo").doClick();
            // Polls up to 100 times at 20 ms (about 2 seconds), because the text may arrive after
            // the click returns.
            for (int i = 0; i < 100 && !frame.textArea.getText().contains(" foo"); i++) Thread.sleep(20);
            assertTrue(frame.textArea.getText().contains(" foo"), frame.textArea.getText());
        } finally {
            System.setOut(saved);
        }
    }

    @Test
    void graphicsFromTheJarBecomeButtons() throws Throwable {
        String[] out = new String[1];
        Frame frame = framesOpened(() -> out[0] = out(() -> TestLoadGraphicsFromJar.main(new String[0]))).get(0);
        // The printout must name the jar that the images come from.
        assertTrue(out[0].contains("jlfgr-1_0.jar"), out[0]);
        List<JButton> buttons = all(frame, JButton.class);
        assertTrue(buttons.size() > 50, "buttons: " + buttons.size());
        // Every button with a tooltip must carry an icon of positive width, so its image was
        // loaded.
        assertTrue(buttons.stream().filter(b -> b.getToolTipText() != null).allMatch(b -> b.getIcon().getIconWidth() > 0));
    }
}
