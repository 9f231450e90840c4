/*
 * Tests the two programs of actions.visual through the statically imported SwingTestSupport
 * helpers. The first is the layer list frame, whose toolbar adds and copies layers. The second is
 * the frame of shape buttons, whose icons and printed output are checked against their names.
 */
package actions.visual;

import static actions.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

import actions.SwingTestSupport;

/** One test per program of package actions.visual. */
class VisualProgramsTest extends SwingTestSupport {

    @Test
    void componentLayoutManagerAddsLayersAtTheSelectedRow() throws Exception {
        TestComponentLayoutManager frame = new TestComponentLayoutManager();
        // all runs twice, first to find the toolbar and then to list the buttons on it in order.
        assertEquals(List.of("addLayer", "copyToArray", "displayCopiedLayers"),
                     texts(all(all(frame, JToolBar.class).get(0), AbstractButton.class)));
        JList list = all(frame, JList.class).get(0);
        button(frame, "addLayer").doClick();
        // With row 0 selected, the new layer, Label 3, goes in at index 0 both in the list model
        // and in the component.
        list.setSelectedIndex(0);
        button(frame, "addLayer").doClick();
        assertEquals("Label 3", ((JLabel) list.getModel().getElementAt(0)).getText());
        assertEquals("Label 3", ((JLabel) frame.component.getComponent(0)).getText());
        assertEquals(3, frame.component.getComponentCount());
        button(frame, "copyToArray").doClick();
        // The dialog has no text field to fill, so null is passed and only its label texts are
        // read.
        List<String> shown = answerDialog(button(frame, "displayCopiedLayers")::doClick, null);
        assertTrue(shown.containsAll(List.of("Label 1", "Label 2", "Label 3")), shown.toString());
        // Copying and displaying the layers leave the component's children unchanged.
        assertEquals(3, frame.component.getComponentCount());
    }

    @Test
    void visualShowsShapeButtonsThatPrintTheirShape() throws Throwable {
        TestVisual frame = new TestVisual();
        JPanel panel = (JPanel) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
        List<JButton> buttons = all(panel, JButton.class);
        assertEquals(9, buttons.size());
        for (JButton b : buttons) {
            ShapeIcon icon = (ShapeIcon) b.getIcon();
            // A button whose text starts with filled must have a filled icon, and only a filled
            // icon has a fill color. Clicking the button prints its text.
            assertEquals(b.getText().startsWith("filled"), icon.isFilled());
            assertEquals(icon.isFilled(), icon.fillColor != null);
            assertEquals(b.getText() + "\n", out(b::doClick).replace("\r", ""));
        }
        assertEquals(9, frame.getJMenuBar().getMenu(0).getItemCount());
    }
}
