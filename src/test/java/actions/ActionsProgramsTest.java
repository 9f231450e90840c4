/*
 * Drives each program of the actions package from a JUnit test. Each test builds the frame or runs
 * main, then finds its buttons and menus with the SwingTestSupport search helpers and clicks them.
 * It then checks the status line, the captured standard output, painted pixels or the window state
 * that follows. The superclass disposes every window after each test, so framesOpened sees only
 * the frames the current test opened.
 */
package actions;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** One test per program of package actions. */
class ActionsProgramsTest extends SwingTestSupport {

    @Test
    void actionButtonTestSharesOneDoFooAction() {
        ActionButtonTest frame = new ActionButtonTest();
        List<AbstractButton> doFoo = buttons(frame, "doFoo");
        assertEquals(3, doFoo.size()); // menu item, toolbar button, plain button
        // Each of the three buttons is clicked in turn and all of them advance one shared counter.
        // The status therefore reads 1 foo, then 2 foo, then 3 foo; separate actions would each
        // show 1 foo.
        for (int i = 0; i < doFoo.size(); i++) {
            doFoo.get(i).doClick();
            assertEquals((i + 1) + " foo", status(frame));
        }
        // Enabling belongs to the shared action, so one toggle disables all three components at
        // once and a second toggle enables them again.
        button(frame, "toggleFooEnabled").doClick();
        doFoo.forEach(b -> assertFalse(b.isEnabled()));
        button(frame, "toggleFooEnabled").doClick();
        doFoo.forEach(b -> assertTrue(b.isEnabled()));
        // Only the buttons and items of the File popup are compared, so separators and other
        // components in it are ignored.
        assertEquals(List.of("close"), texts(all(menu(frame, "File").getPopupMenu(), AbstractButton.class)));
    }

    @Test
    void actionButtonTestSubclassStepsByTwoAndFiresFoo() {
        ActionButtonTestSubclass frame = new ActionButtonTestSubclass();
        StringBuilder heard = new StringBuilder();
        // The listener records each foo change as old->new, so two clicks must give 0->2 and then
        // 2->4, matching the status steps of two.
        frame.addPropertyChangeListener("foo", e -> heard.append(e.getOldValue()).append("->").append(e.getNewValue()).append(' '));
        button(frame, "doFoo").doClick();
        assertEquals("2 Foo", status(frame));
        button(frame, "doFoo").doClick();
        assertEquals("4 Foo", status(frame));
        assertEquals("0->2 2->4 ", heard.toString());
    }

    @Test
    void beanContainerMakesBeansByClassName() throws Throwable {
        BeanContainer1 frame = new BeanContainer1();
        // The items are compared as sets because only which three items are present matters, not
        // their order in the menu.
        assertEquals(Set.of("newBean", "loadBean", "saveBean"),
                     Set.copyOf(texts(all(menu(frame, "Bean").getPopupMenu(), AbstractButton.class))));
        assertEquals(3, all(frame, JToolBar.class).get(0).getComponentCount());
        // The frame is shown so that the bean added below is laid out with a nonzero size and the
        // frame can be painted into an image.
        frame.setVisible(true);
        AbstractButton newBean = buttons(frame.getContentPane(), "newBean").get(0);
        // answerDialog types the class name into the dialog that newBean opens and presses OK; a
        // JButton class name yields one JButton in beanArea.
        answerDialog(newBean::doClick, "javax.swing.JButton");
        assertEquals(1, frame.beanArea.getComponentCount());
        assertInstanceOf(JButton.class, frame.beanArea.getComponent(0));
        assertTrue(frame.beanArea.getComponent(0).isShowing() && frame.beanArea.getComponent(0).getWidth() > 0);
        // the red outline lies on the bean's corner, in the frame's coordinates
        Rectangle bean = SwingUtilities.convertRectangle(frame.beanArea, frame.beanArea.getComponent(0).getBounds(), frame);
        assertEquals(Color.red.getRGB(), paintInto(frame).getRGB(bean.x, bean.y));
        // A name that loads no class must leave beanArea holding only its single bean.
        answerDialog(newBean::doClick, "no.such.Bean");
        assertEquals(1, frame.beanArea.getComponentCount());
    }

    @Test
    void defaultRunsEveryAction() throws Throwable {
        // The output of main is captured whole, so each check searches it with contains and prints
        // it when it fails.
        String out = out(() -> Default.main(new String[0]));
        assertTrue(out.contains("ActionInfo class is actions.ActionIntrospector$DefaultActionInfo"), out);
        assertTrue(out.contains("doing doIt") && out.contains("doing toIt"), out);
    }

    @Test
    void glassPaneShowsAndHidesOnClick() throws Throwable {
        // main builds its own frame, so the frame is taken from those that appear while main runs.
        JFrame frame = (JFrame) framesOpened(() -> GlassPaneTest.main(new String[0])).get(0);
        button(frame, "Show Glass Pane").doClick();
        assertInstanceOf(GlassPaneTest.class, frame.getGlassPane());
        assertTrue(frame.getGlassPane().isVisible());
        // A synthetic press at (10, 10) on the glass pane, with a click count of one, must make
        // the pane hide itself.
        frame.getGlassPane().dispatchEvent(new MouseEvent(frame.getGlassPane(), MouseEvent.MOUSE_PRESSED,
                                                          0, 0, 10, 10, 1, false));
        assertFalse(frame.getGlassPane().isVisible());
    }

    @Test
    void actionIntrospectorProgramRunsTheChosenMethods() throws Throwable {
        String[] frameOut = new String[1];
        // The one-element array carries what main prints out of the inner lambda, since a lambda
        // cannot assign a local variable, while the outer call collects the frames main opens.
        List<Frame> frames = framesOpened(() -> frameOut[0] = out(() -> TestActionIntrospector.main(new String[0])));
        assertTrue(frameOut[0].contains("Name=open"), frameOut[0]);
        JFrame frame = (JFrame) frames.get(0);
        // The menu bar's elements are cast to buttons so their titles can be compared in order.
        assertEquals(List.of("File", "Panel", "SCWA-1", "SCWA-2", "ACWA", "IAC"),
                     texts(List.of(frame.getJMenuBar().getSubElements()).stream()
                           .map(m -> (AbstractButton) m).toList()));
        // The three clicks run inside out, so whatever the methods they reach print lands in one
        // captured string.
        String out = out(() -> {
            button(menu(frame, "ACWA").getPopupMenu(), "foo").doClick();
            button(menu(frame, "IAC").getPopupMenu(), "doThis").doClick();
            button(menu(frame, "SCWA-1").getPopupMenu(), "open").doClick();
        });
        assertTrue(out.contains(" foo") && out.contains("class access method"), out);
        // (?s) lets .* span line breaks, so the line with Sample-, a number and open may sit
        // anywhere in the output.
        assertTrue(out.matches("(?s).*Sample-\\d+ open.*"), out);
    }

    @Test
    void contextClassLoaderLoadsOrFails() {
        assertDoesNotThrow(() -> TestContextClassLoader.main(new String[0]));
        // When given a class name that cannot be loaded, main lets ClassNotFoundException escape.
        assertThrows(ClassNotFoundException.class, () -> TestContextClassLoader.main(new String[] {"no.Such"}));
    }

    @Test
    void innerActionsRunNonPublicMethods() throws Throwable {
        String out = out(() -> TestInnerActions.main(new String[0]));
        assertTrue(out.startsWith("class actions.InnerActionClass$ActionInfo"), out);
        assertTrue(out.contains("class access method") && out.contains("protected accees method"), out);
    }

    @Test
    void mapPutAllOverwritesFour() throws Throwable {
        String out = out(() -> TestMapPutAll.main(new String[0]));
        // Only the text after the both after second label is searched, so the 4=64.0 entry must
        // come from the second print, not from an earlier one.
        assertTrue(out.substring(out.indexOf("both after second")).contains("4=64.0"), out);
    }

    @Test
    void modifiersListenerPrintsTheEvent() throws Throwable {
        Frame frame = framesOpened(() -> TestModifiersActionListener.main(new String[0])).get(0);
        // The click runs inside out so that what the listener prints is captured.
        String out = out(() -> button(frame, "Press Me!").doClick());
        assertTrue(out.contains("Event Source:") && out.contains("Meta Key:"), out);
    }

    @Test
    void myFrameIsTitledSizedAndEndsTheProgramOnClose() throws Throwable {
        MyFrame frame = (MyFrame) framesOpened(() -> TestMyFrame.main(new String[0])).get(0);
        assertEquals("An empty Frame", frame.getTitle());
        assertTrue(frame.isShowing() && frame.getWidth() > 100 && frame.getHeight() > 100);
        // The closer that getAppCloser returns must be among the frame's registered window
        // listeners.
        assertTrue(List.of(frame.getWindowListeners()).contains(frame.getAppCloser()));
    }

    @Test
    void packageObjectFindsActionInfoClasses() throws Throwable {
        // main receives two package names, and each check looks for one class that it must report
        // from them.
        String out = out(() -> TestPackageObject.main(new String[] {"actions", "test"}));
        assertTrue(out.contains("Sucess! class actions.AnotherClassWithActionsActionInfo"), out);
        assertTrue(out.contains("Sucess! class test.SubclassOfInnerActionClassActionInfo"), out);
    }

    @Test
    void toggleButtonsLogItemEvents() {
        TestToggleButton frame = new TestToggleButton();
        // The toggle buttons are indexed in the order in which the component search meets them.
        List<JToggleButton> toggles = all(frame, JToggleButton.class);
        assertEquals(5, toggles.size());
        toggles.get(1).doClick();
        toggles.get(3).doClick();
        assertFalse(toggles.get(1).isSelected()); // groups overlap
        JTextArea log = all(frame, JTextArea.class).get(0);
        // Each click must log an item event that names its button.
        assertTrue(log.getText().contains("Button 1") && log.getText().contains("Button 3"), log.getText());
    }
}
