/*
 * Each test builds one program's window, directly or through main, operates its controls by their
 * text and checks what shows. The checks cover text area contents, fonts, colours, enabled state,
 * menu items and printed output. The two tests that change global state restore it in finally:
 * System.out for the text-area output stream, and the introspector's search list for TestAI.
 */
package test;

import static actions.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.io.PrintStream;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import actions.ActionIntrospector;
import actions.FontChooser;
import actions.SwingTestSupport;
import actions.visual.ShapeIcon;

/** One test per program of package test. */
class TestProgramsTest extends SwingTestSupport {

    @Test
    void printPropertiesListsSettersAndGetters() throws Throwable {
        // JComponent is used because it has both setBackground and getBackground.
        PrintProperties frame = new PrintProperties(JComponent.class);
        button(frame, "showSetters").doClick();
        assertTrue(frame.textArea.getText().contains("setBackground\n"));
        // The setter view must not list getters.
        assertFalse(frame.textArea.getText().contains("getBackground"));
        button(frame, "showGetters").doClick();
        assertTrue(frame.textArea.getText().contains("getBackground\n"));
    }

    @Test
    void subclassOfInnerActionClassPrintsTheHierarchy() throws Throwable {
        String out = out(() -> SubclassOfInnerActionClass.main(new String[0]));
        // The hierarchy printout must name actions.AbstractActionInfo among the superclasses.
        assertTrue(out.contains("Super Classes:") && out.contains("class actions.AbstractActionInfo"), out);
    }

    @Test
    void aiFindsTheHandWrittenInfoThroughTheSearchList() throws Throwable {
        try {
            String[] out = new String[1];
            JFrame frame = (JFrame) framesOpened(() -> out[0] = out(() -> TestAI.main(new String[0]))).get(0);
            assertTrue(out[0].startsWith("class test.ToggleButtonFrameActionInfo"), out[0]);
            // The "test" menu must hold exactly one item, "clear".
            assertEquals(List.of("clear"), texts(all(menu(frame, "test").getPopupMenu(), AbstractButton.class)));
        } finally {
            // Emptied so that a search list left set by the run does not carry into later tests.
            ActionIntrospector.setSearchList(new String[0]);
        }
    }

    @Test
    void cacheNameBugShowsTheCachedAction() throws Throwable {
        String out = out(() -> TestCacheNameBug.main(new String[0]));
        // The printout must show action b with method open but Action.NAME foo.
        assertTrue(out.contains("Action b: action method=open Action.NAME=foo"), out);
    }

    @Test
    void comboBoxPropertyChangesAreLogged() {
        TestComboBoxPropertyChange frame = new TestComboBoxPropertyChange();
        assertTrue(frame.comboBox.getItemCount() > 5);
        assertInstanceOf(Action.class, frame.comboBox.getItemAt(0));
        // Making the box editable must log the change, with its old and new value, in the window's
        // text area.
        frame.comboBox.setEditable(true);
        assertTrue(all(frame, JTextArea.class).get(0).getText().contains("editable: false->true"));
    }

    @Test
    void fontChooserChangesTheTextAreaFont() {
        TestFontChooser frame = new TestFontChooser();
        // Inside the FontChooser, the second and third combo boxes are the size and style
        // choosers; the first is not used here.
        List<JComboBox> combos = all(all(frame, FontChooser.class).get(0), JComboBox.class);
        // 20 autoboxes to an Integer, which must equal the size item to select it.
        combos.get(1).setSelectedItem(20);
        assertEquals(20, frame.textArea.getFont().getSize());
        combos.get(2).setSelectedItem("Bold");
        assertTrue(frame.textArea.getFont().isBold());
    }

    @Test
    void jButtonListenerColoursButtonsFromTheirActions() {
        TestJButtonListener frame = new TestJButtonListener();
        // Keeps only the buttons whose parent uses a GridLayout, leaving out other buttons in the
        // content pane; order is container order.
        List<JButton> buttons = all(frame.getContentPane(), JButton.class).stream()
            .filter(b -> b.getParent().getLayout() instanceof java.awt.GridLayout).toList();
        assertEquals(Color.yellow, buttons.get(0).getBackground());
        assertEquals(Color.blue, buttons.get(1).getForeground());
        assertEquals(Color.magenta, buttons.get(2).getForeground());
        assertInstanceOf(ShapeIcon.class, buttons.get(2).getIcon());
        // The third button shows only its ShapeIcon, with no text.
        assertNull(buttons.get(2).getText());
        assertEquals("File", frame.getJMenuBar().getMenu(0).getText());
    }

    @Test
    void jComboBoxListenerRunsTheSelectedAction() throws Throwable {
        TestJComboBoxListener frame = new TestJComboBoxListener();
        Object first = null;
        // Finds the item whose toString is "first"; if several match the last wins, and if none
        // match it stays null.
        for (int i = 0; i < frame.comboBox.getItemCount(); i++) {
            if (frame.comboBox.getItemAt(i).toString().equals("first")) first = frame.comboBox.getItemAt(i);
        }
        // Copied into an effectively final local so the lambda can use it.
        Object chosen = first;
        String out = out(() -> frame.comboBox.setSelectedItem(chosen));
        // Selecting the item runs its action, which writes "First" to the text area and prints the
        // new variable value.
        assertEquals("First\n", frame.textArea.getText());
        assertTrue(out.contains("stringVariable is now first"), out);
        // The second combo box holds Integer items, so 3 autoboxes to select one.
        JComboBox numbers = all(frame, JComboBox.class).get(1);
        assertTrue(out(() -> numbers.setSelectedItem(3)).contains("intVariable set to 3"));
    }

    @Test
    void newButtonConnectorsDisableTheNextAction() {
        TestNewButtonConnectors frame = new TestNewButtonConnectors();
        List<JButton> buttons = all(frame.getContentPane(), JButton.class).stream()
            .filter(b -> b.getParent().getLayout() instanceof java.awt.GridLayout).toList();
        // The first grid button starts disabled; one disableNext click enables it, disables the
        // second and logs the change.
        assertFalse(buttons.get(0).isEnabled());
        button(frame, "disableNext").doClick();
        assertTrue(buttons.get(0).isEnabled());
        assertFalse(buttons.get(1).isEnabled());
        assertTrue(all(frame, JTextArea.class).get(0).getText().contains("enabled: true->false"));
        // Packed and shown so the grid has a real height to compare.
        frame.pack();
        frame.setVisible(true);
        int height = buttons.get(0).getParent().getHeight();
        // After twelve more clicks and a validate, the grid must keep the same height.
        for (int i = 0; i < 12; i++) button(frame, "disableNext").doClick();
        frame.validate();
        assertEquals(height, buttons.get(0).getParent().getHeight());
    }

    @Test
    void systemFontsChangeTheFontAndEditTheText() {
        TestSystemFonts frame = new TestSystemFonts();
        frame.fontSizeSelection.setSelectedItem(20);
        assertEquals(20, frame.textArea.getFont().getSize());
        frame.fontStyleSelection.setSelectedItem("Italic");
        assertTrue(frame.textArea.getFont().isItalic());
        // The Edit menu must hold exactly these items, in this order.
        assertEquals(List.of("copy", "cut", "paste", "selectAll"),
                     texts(all(menu(frame, "Edit").getPopupMenu(), AbstractButton.class)));
        frame.textArea.setText("some text");
        button(menu(frame, "Edit").getPopupMenu(), "selectAll").doClick();
        // selectAll must select the whole text.
        assertEquals("some text", frame.textArea.getSelectedText());
        assertEquals(List.of("close"), texts(all(menu(frame, "File").getPopupMenu(), AbstractButton.class)));
    }

    @Test
    void textAreaOutputStreamShowsPrintedLines() throws Throwable {
        // Saved and restored in finally so the output stream installed by main does not outlive
        // this test.
        PrintStream saved = System.out;
        try {
            Frame frame = framesOpened(() -> TestTextAreaOutputStream.main(new String[0])).get(0);
            JTextArea area = all(frame, JTextArea.class).get(0);
            assertTrue(area.getText().startsWith("This is a test!\n"));
            // A limit of -1 keeps trailing empty pieces, so the piece count minus one counts
            // matches: "a Hi there b Hi there" splits into 3 pieces, so 2 matches.
            assertEquals(10, area.getText().split("Hi there", -1).length - 1);
            button(frame, "clear").doClick();
            assertEquals("", area.getText());
        } finally {
            System.setOut(saved);
        }
    }

    @Test
    void toggleActionFlipsTheFooProperty() {
        TestToggleAction frame = new TestToggleAction();
        AbstractButton foo = buttons(frame, "foo").get(0);
        foo.doClick();
        // Each click flips foo, and the status text follows it: true, then false.
        assertEquals("foo = true", status(frame));
        foo.doClick();
        assertEquals("foo = false", status(frame));
    }
}
