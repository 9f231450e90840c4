/*
 * Tests the library classes that no program of the package exercises directly. These include the
 * property-change adapters and forwarders, the property table model, action decorators and
 * multi-actions, the action cache tree viewer, ShapedObject painting and a few frames and dialogs.
 * Most tests attach a listener that appends each PropertyChangeEvent to a list. The list, rendered
 * by record, is compared with the exact events expected, so both missing and extra events fail.
 * The painting tests render components into images with paintInto and check single pixels.
 */
package actions;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.Test;

import actions.visual.SampleObject;
import actions.visual.ShapedObject;
import actions.visual.TestComponentLayerListModel;

/** The library classes that no program reaches, ToggleButtonFrame and TestComponentLayerListModel. */
class LibraryClassesTest extends SwingTestSupport {

    /**
     * Renders each event as name:old->new, with null shown as null, so an event list compares as a
     * list of strings and a failing assertion prints it readably.
     */
    static List<String> record(List<PropertyChangeEvent> events) {
        List<String> lines = new ArrayList<>();
        for (PropertyChangeEvent e : events) lines.add(e.getPropertyName() + ":" + e.getOldValue() + "->" + e.getNewValue());
        return lines;
    }

    @Test
    void toggleButtonFrameLogsInItsVisibleAreaAndClearEmptiesIt() {
        ToggleButtonFrame frame = new ToggleButtonFrame();
        button(frame, "Eenie").doClick();
        // The center of the content pane's BorderLayout must be a scroll pane whose view is the
        // frame's text area, so the log is what the user sees.
        JScrollPane shown = (JScrollPane) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
        assertSame(frame.textArea, shown.getViewport().getView());
        // One click on a toggle button logs both an ActionEvent and an ItemEvent.
        assertTrue(frame.textArea.getText().contains("ActionEvent: Eenie"), frame.textArea.getText());
        assertTrue(frame.textArea.getText().contains("ItemEvent: Eenie"));
        // clear empties the log entirely.
        button(frame, "clear").doClick();
        assertEquals("", frame.textArea.getText());
    }

    @Test
    void componentLayerListModelProgramOpensItsFrame() throws Throwable {
        assertInstanceOf(TestComponentLayerListModel.class,
                         framesOpened(() -> TestComponentLayerListModel.main(new String[0])).get(0));
    }

    @Test
    void propertyTableListsPropertiesWithValuesInNameOrder() {
        SimpleBean bean = new SimpleBean();
        bean.setIntProperty(7);
        bean.setStringProperty("s");
        // PropertyTableModel shows one row per bean property, sorted by name, with the name in
        // column 0 and the current value in column 1. SimpleBean gives five rows, class included.
        JTable table = new JTable(new PropertyTableModel(bean));
        assertEquals(5, table.getRowCount());
        List<String> names = new ArrayList<>();
        for (int row = 0; row < 5; row++) names.add((String) table.getValueAt(row, 0));
        assertEquals(List.of("class", "colorProperty", "doubleProperty", "intProperty", "stringProperty"), names);
        assertEquals(7, table.getValueAt(3, 1));
        assertEquals("s", table.getValueAt(4, 1));
        // colorProperty was never set, so row 1 holds null.
        assertNull(table.getValueAt(1, 1));
    }

    @Test
    void propertyEventsAreInvertedForwardedAndMulticast() {
        List<PropertyChangeEvent> heard = new ArrayList<>();
        BooleanInverter inverter = new BooleanInverter(this);
        inverter.addPropertyChangeListener(heard::add);
        // A Boolean new value is passed on inverted, so TRUE comes out as old true and new false.
        // The second event, whose value is not a Boolean, produces no event at all.
        inverter.propertyChange(new PropertyChangeEvent(this, "on", null, Boolean.TRUE));
        inverter.propertyChange(new PropertyChangeEvent(this, "on", null, "not a Boolean"));
        assertEquals(List.of("on:true->false"), record(heard));

        heard.clear();
        Object source = new Object();
        PropertyChangeMulticaster multicaster = new PropertyChangeMulticaster(source);
        multicaster.addPropertyChangeListener(heard::add);
        // The multicaster passes the name and values through unchanged, but it sets the source to
        // the object given to its constructor, not to the incoming event's source.
        multicaster.propertyChange(new PropertyChangeEvent(this, "x", 1, 2));
        assertEquals(List.of("x:1->2"), record(heard));
        assertSame(source, heard.get(0).getSource());

        StringWriter written = new StringWriter();
        // MultiListener writes the event's source on one line and then name: old->new on the next,
        // each ended by a newline.
        new MultiListener(written).propertyChange(new PropertyChangeEvent("src", "y", "a", "b"));
        assertEquals("src\ny: a->b\n", written.toString());
    }

    @Test
    void propertyForwarderGetsAndPutsBeanProperties() {
        SimpleBean bean = new SimpleBean();
        bean.setStringProperty("before");
        PropertyForwarder forwarder = new PropertyForwarder(bean);
        List<PropertyChangeEvent> heard = new ArrayList<>();
        forwarder.addPropertyChangeListener(heard::add);
        // getValue reads a bean property by name and returns null for a name the bean does not
        // have.
        assertEquals("before", forwarder.getValue("stringProperty"));
        assertNull(forwarder.getValue("noSuchProperty"));
        // putValue writes the bean property and fires an event with a null old value.
        // propertyChange writes the property named by the event, taking its new value.
        forwarder.putValue("intProperty", 5);
        forwarder.propertyChange(new PropertyChangeEvent(this, "stringProperty", null, "after"));
        // A put to a property the bean does not have is ignored, with no exception and no event,
        // as the final list of two shows.
        forwarder.putValue("noSuchProperty", 1);
        assertEquals(5, bean.getIntProperty());
        assertEquals("after", bean.getStringProperty());
        assertEquals(List.of("intProperty:null->5", "stringProperty:null->after"), record(heard));
    }

    @Test
    void changeEventsBecomePropertyChanges() {
        JSlider slider = new JSlider(0, 100, 50);
        // The adapter turns each of the slider's change events into a change of the named
        // property, here old 50 and new 30, with the slider as the source.
        ChangeToPropertyAdapter adapter = new ChangeToPropertyAdapter(slider, "value");
        List<PropertyChangeEvent> heard = new ArrayList<>();
        adapter.addPropertyChangeListener(heard::add);
        slider.setValue(30);
        assertEquals(List.of("value:50->30"), record(heard));
        assertSame(slider, heard.get(0).getSource());
        // The property must exist on the source, or else the constructor throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ChangeToPropertyAdapter(slider, "noSuchProperty"));
        // The slider keeps working after the failed construction.
        slider.setValue(7);
        assertEquals(7, slider.getValue());
    }

    @Test
    void itemEventsAreForwardedOnSelection() {
        JToggleButton button = new JToggleButton("b");
        // The forwarder starts from the value first. Only a SELECTED event fires, with the
        // previous value as old and the event's item as new.
        ItemEventForwarder forwarder = new ItemEventForwarder(button, "item", "first");
        List<PropertyChangeEvent> heard = new ArrayList<>();
        forwarder.addPropertyChangeListener(heard::add);
        forwarder.itemStateChanged(new ItemEvent(button, ItemEvent.ITEM_STATE_CHANGED, "second", ItemEvent.SELECTED));
        // A DESELECTED event fires nothing, so only one event is heard in all.
        forwarder.itemStateChanged(new ItemEvent(button, ItemEvent.ITEM_STATE_CHANGED, "third", ItemEvent.DESELECTED));
        assertEquals(List.of("item:first->second"), record(heard));
    }

    @Test
    void decoratorAndMultiActionWorkOnActions() throws Throwable {
        // getActions builds one action per named method of the object, and setDecorateProperties
        // then puts each map entry on every action.
        Action[] actions = ActionIntrospector.getActions(new SampleObject(), new String[] {"circle", "square"});
        Decorator.setDecorateProperties(actions, Map.of(Action.SHORT_DESCRIPTION, "shape"));
        assertEquals("shape", actions[1].getValue(Action.SHORT_DESCRIPTION));

        SampleObject sample = new SampleObject();
        // Method names pair with objects by position and run in order, each SampleObject method
        // printing its own name. The constructor rejects arrays whose lengths differ.
        GenericMultiAction multi = new GenericMultiAction(new Object[] {sample, sample}, new String[] {"circle", "square"});
        assertEquals("circle\nsquare\n",
                     out(() -> multi.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""))).replace("\r", ""));
        assertThrows(IllegalArgumentException.class,
                     () -> new GenericMultiAction(new Object[] {sample}, new String[] {"circle", "square"}));
    }

    @Test
    void sampleMadeWithNameAndActionsKeepsTheNameOnItsToolbarActions() throws Throwable {
        SampleClassWithActions named = new SampleClassWithActions("Named", new String[][] {{"open", "open.gif"}});
        // The name given to the constructor prefixes what the toolbar's first button prints.
        assertEquals("Named open", out(() -> ((AbstractButton) named.getJToolBar().getComponent(0)).doClick()).trim());
    }

    @Test
    void treeViewerShowsTheActionsCachedForAnInstance() {
        TreeActionCacheViewer viewer = new TreeActionCacheViewer(SampleClassWithActions.class);
        SampleClassWithActions bean = new SampleClassWithActions();
        // Asking the viewer for an instance's actions caches them. The tree then shows one node
        // per cached instance, labelled by its toString, with one child per action in order.
        Action[] actions = viewer.getActions(bean);
        TreeModel tree = viewer.getTreeForCache().getModel();
        assertEquals(1, tree.getChildCount(tree.getRoot()));
        Object node = tree.getChild(tree.getRoot(), 0);
        assertEquals(bean.toString(), node.toString());
        assertEquals(actions.length, tree.getChildCount(node));
        assertEquals(actions[0].toString(), tree.getChild(node, 0).toString());
    }

    @Test
    void shapedObjectTakesTheShapeSizeAndOnlyShapeChildren() {
        ShapedObject shaped = new ShapedObject(new Rectangle(0, 0, 30, 20));
        assertEquals(new java.awt.Dimension(31, 21), shaped.getPreferredSize()); // the icon's size
        // add accepts only shape components: given a JLabel, it returns the ShapedObject itself
        // and adds no child.
        assertSame(shaped, shaped.add(new JLabel("not a shape")));
        assertEquals(0, shaped.getComponentCount());
        // The icon keeps the shape exactly as it was given, in the shape's own coordinates.
        assertEquals(new Rectangle(0, 0, 30, 20), shaped.getShapeIcon().getShape());
    }

    @Test
    void shapedObjectPaintsTheHandlesThatItsFlagsShow() {
        // A triangle with bounds (10, 10, 40, 40), shown in a 41 x 41 label
        ShapedObject shaped = new ShapedObject(new Polygon(new int[] {10, 50, 10}, new int[] {10, 30, 50}, 3));
        // The component takes its preferred size so paintInto has a 41 by 41 image to draw into.
        shaped.setSize(shaped.getPreferredSize());
        shaped.setForeground(Color.red);
        // These are the corners and edge midpoints of the bounds box, at 0, 20 and 40 in the
        // label, where control handles are expected.
        int[][] cornersAndMidpoints = {{0, 0}, {20, 0}, {40, 0}, {40, 20}, {40, 40}, {20, 40}, {0, 40}, {0, 20}};
        int[][] vertexHandleEdges = {{2, 0}, {38, 20}, {2, 40}}; // a side of each outlined handle
        // Each flag is painted on its own, control points first and then shape control points with
        // the first flag off, so each image shows only one kind of handle.
        BufferedImage plain = paintInto(shaped);
        shaped.setControlPointsDisplayed(true);
        BufferedImage handles = paintInto(shaped);
        shaped.setControlPointsDisplayed(false);
        shaped.setShapeControlPointsDisplayed(true);
        BufferedImage vertices = paintInto(shaped);
        int black = Color.black.getRGB();
        // Every point is first checked to be non-black in the plain image, so black in a flagged
        // image must come from a handle.
        for (int[] p : cornersAndMidpoints) {
            assertNotEquals(black, plain.getRGB(p[0], p[1]));
            assertEquals(black, handles.getRGB(p[0], p[1]), p[0] + "," + p[1]);
        }
        for (int[] p : vertexHandleEdges) {
            assertNotEquals(black, plain.getRGB(p[0], p[1]));
            assertEquals(black, vertices.getRGB(p[0], p[1]), p[0] + "," + p[1]);
        }
    }

    @Test
    void fetchIsAThreeHundredByTwoHundredDialog() {
        // A null owner is accepted, and the dialog sizes itself to 300 by 200 with the given
        // title.
        Fetch fetch = new Fetch(null, "Fetch");
        assertEquals(new java.awt.Dimension(300, 200), fetch.getSize());
        assertEquals("Fetch", fetch.getTitle());
    }
}
