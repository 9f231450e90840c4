/*
 * Checks the reflective factories. ObjectFactory picks the constructor that matches the given
 * arguments, and INIFileProperties parses a sectioned key=value file into one Properties per
 * section. The programs built on these factories, or on BeanFactory, must print or show the
 * expected objects. Failing cases are checked by the exception type that each factory throws.
 */
package actions;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JMenu;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ObjectFactory, INIFileProperties, and the programs that use them or BeanFactory. */
class FactoriesTest extends SwingTestSupport {

    @Test
    void objectFactoryProgramMakesEachObject() throws Throwable {
        // The program prints each object it makes, so each expected object is checked as a
        // fragment of the output.
        String out = out(() -> TestObjectFactory.main(new String[0]));
        assertTrue(out.contains("class java.lang.Integer: 12345"), out);
        assertTrue(out.contains("r=255,g=0,b=128"), out);
        assertTrue(out.contains("x=5 color=java.awt.Color[r=255,g=0,b=255]"), out);
        assertTrue(out.contains("x=37 color=java.awt.Color[r=255,g=255,b=0]"), out);
    }

    @Test
    void objectFactoryMatchesConstructorsByArguments() {
        // 0 boxes to an Integer and null is accepted for the Color parameter, which gives a
        // TestClass with x 0 and no color.
        assertEquals("x=0 color=null", ObjectFactory.getInstance("actions.TestClass", new Object[] {0, null}).toString());
        assertEquals(new Color(0, 0, 255), ObjectFactory.getInstance("java.awt.Color", new Object[] {0, 0, 255}));
        // A String, or a null, where the first parameter needs a number matches no constructor and
        // is reported as IllegalArgumentException. A class that does not exist is reported the
        // same way.
        assertThrows(IllegalArgumentException.class,
                     () -> ObjectFactory.getInstance("actions.TestClass", new Object[] {"5", Color.red}));
        assertThrows(IllegalArgumentException.class,
                     () -> ObjectFactory.getInstance("actions.TestClass", new Object[] {null, Color.red}));
        assertThrows(IllegalArgumentException.class, () -> ObjectFactory.getInstance("no.Such", null));
    }

    @Test
    void iniFileKeepsSectionsAndRejectsOtherLines(@TempDir File dir) throws Exception {
        File ini = new File(dir, "t.ini");
        // The content covers a comment line, a blank line, spaces around the equals sign and a
        // value that itself holds an equals sign.
        Files.writeString(ini.toPath(), "; comment\n\n[First]\na = 1\n[Second]\nb=2=3\n");
        INIFileProperties properties = new INIFileProperties();
        properties.load(ini.getPath());
        Properties first = properties.getProperties("First");
        // The line a = 1 reads back as key a with value 1, so spaces around the sign are dropped.
        // A size of one shows that the comment and the blank line add no keys.
        assertEquals("1", first.getProperty("a"));
        assertEquals(1, first.size());
        // Only the first equals sign splits a line, so b maps to 2=3.
        assertEquals("2=3", properties.getProperties("Second").getProperty("b"));
        // A section missing from the file gives null, not an empty Properties.
        assertNull(properties.getProperties("Third"));

        // A line inside a section with no equals sign makes load fail with
        // IllegalINIFormatException.
        Files.writeString(ini.toPath(), "[First]\nno equals sign\n");
        assertThrows(IllegalINIFormatException.class, () -> new INIFileProperties().load(ini.getPath()));
    }

    @Test
    void resourcesMenuShowsTheChosenImage() {
        // The frame reads its image list from TestResources.ini, and the Images menu holds one
        // item per image, two here.
        TestResources frame = new TestResources("TestResources.ini");
        JMenu images = menu(frame, "Images");
        assertEquals(2, images.getItemCount());
        // Choosing an image writes that item's text to the status line and shows the image as the
        // icon of a label in the content pane.
        images.getItem(1).doClick();
        String chosen = images.getItem(1).getText();
        assertEquals(chosen, status(frame));
        JLabel label = all(frame.getContentPane(), JLabel.class).stream().filter(l -> l.getIcon() != null).findFirst().get();
        assertTrue(label.getIcon().getIconWidth() > 0);
    }

    @Test
    void beanFactoryProgramSetsPropertiesFromTheFile() throws Throwable {
        // The program's output must show the string property read from the properties file and the
        // bean's class.
        String out = out(() -> TestBeanFactory.main(new String[0]));
        assertTrue(out.contains("SimpleBean: stringProperty=Hello from SimpleBean.properties"), out);
        assertTrue(out.contains("class=actions.SimpleBean [java.lang.String]"), out);
        // a class with no no-argument constructor is an error, not a null bean
        assertThrows(InstantiationException.class, () -> BeanFactory.getInstance("java.lang.Integer", null));
        // a value of the wrong type is left out, and the other properties are still applied
        Object bean = BeanFactory.getInstance("actions.SimpleBean", Map.of("intProperty", "5", "stringProperty", "s"));
        assertTrue(bean.toString().contains("stringProperty=s intProperty=0"), bean.toString());
    }
}
