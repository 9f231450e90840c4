/*
 * Frame that exercises ActionUtilities: it builds menus from single objects, from an object array,
 * and from parallel arrays of titles and action arrays. It adds an Edit menu of actions found by
 * name on its own text area, and a toolbar from the object array. It then redirects System.out
 * into a pipe, whose other end a background thread reads line by line into that same text area, so
 * whatever the actions print appears in the window. The pipe is connected and the reader built
 * before System.setOut, and the thread is started last.
 */
package test;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.AnotherClassWithActions;
import actions.AppCloser;
import actions.GenericAction;
import actions.SampleClassWithActions;

import java.awt.BorderLayout;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class TestActionUtilities extends JFrame
{
    private SampleClassWithActions scwa = new SampleClassWithActions();
    private AnotherClassWithActions acwa = new AnotherClassWithActions();
    JTextArea textArea;
    public TestActionUtilities()
    {
        super("Testing actions.ActionUtilities methods");
        Object[] objects = {scwa, acwa};
        textArea = new JTextArea();
        JScrollPane pane = new JScrollPane(textArea);
        getContentPane().add(pane, BorderLayout.CENTER);

        // Parallel to bunchOActions: "One" titles the menu of scwa's actions and "Two" that of
        // acwa's.
        String[] titles = { "One", "Two" };
        Action[][] bunchOActions = {
            ActionIntrospector.getActions(scwa),
            ActionIntrospector.getActions(acwa)
        };
        JMenu[] allMenus =
            { ActionUtilities.createMenu("SCWA",scwa),
              ActionUtilities.createMenu("ACWA",acwa),
              ActionUtilities.createMenu("Objects",objects)
            };
        setJMenuBar(new JMenuBar());
        JMenu fileMenu = ActionUtilities.createMenu("File", new AppCloser());
        getJMenuBar().add(fileMenu);
        for (int i = 0; i < allMenus.length; ++i)
        {
            getJMenuBar().add(allMenus[i]);
        }

        JMenu[] moreMenus = ActionUtilities.createMenus(titles, bunchOActions);
        for (int i = 0; i < moreMenus.length; ++i)
        {
            getJMenuBar().add(moreMenus[i]);
        }

        String[] textActionNames = {"cut","copy","paste","selectAll","removeAll","enable","disable","list"};
        Action[] textActions = ActionIntrospector.getActions(textArea,textActionNames);
        JMenu textMenu = ActionUtilities.createMenu("Edit",textActions);
        // Inserted at index 1, so Edit sits right after File instead of at the end of the bar.
        getJMenuBar().add(textMenu,1);


        JPanel toolBarPanel = new JPanel();
        JToolBar[] toolBar =
            { ActionUtilities.createToolBar(objects)};

        for (int i = 0; i < toolBar.length; ++i)
        {
            toolBarPanel.add(toolBar[i]);
        }
        getContentPane().add(toolBarPanel, BorderLayout.NORTH);

        // redirect System.out to a text area.

        // setup plumbing
        final PipedOutputStream out = new PipedOutputStream();
        PipedInputStream pin = null;
        try
        {
            pin = new PipedInputStream(out);
        }
        catch (IOException e){}
        InputStreamReader read = new InputStreamReader(pin);
        // Declared final because the anonymous reader thread below uses it.
        final BufferedReader reader = new BufferedReader(read);
        // From here on every System.out print, the actions' output included, goes into the pipe
        // instead of the console.
        System.setOut(new PrintStream(out));
        Thread runner = new Thread()
        {
            public void run()
            {
                try
                {
                    while (true)
                    {
                        // one gets its lines in buckets from the buffered reader
                        // when there is a newline, send the result to the textArea
                        String line = reader.readLine();
                        textArea.append(line);
                        textArea.append("\n");
                        // Moving the caret to the end scrolls the area to the newest line.
                        textArea.setCaretPosition(textArea.getText().length());
                    }
                }
                catch (IOException e){}
            }
        };
        // The thread blocks in readLine until a full line arrives; the pipe holds only a fixed
        // buffer, so a print blocks whenever this thread falls that far behind.
        runner.start();


    }
    public static void main(String[] args)
    {

        TestActionUtilities frame = new TestActionUtilities();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        // Keeps the packed width but fixes the height at 300 pixels.
        frame.setSize(frame.getWidth(), 300);
        ImageIcon icon =
         new ImageIcon(GenericAction.class.getResource("icons/monterey.gif"));
        frame.setIconImage(icon.getImage());
        frame.setVisible(true);
    }
}
