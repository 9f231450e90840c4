/*
 * Action that writes one entry per event to a stream: the source's toString, then on the next line
 * a tab, the action command, "; " and the event's paramString. The writer uses the platform
 * default encoding and is flushed after each entry. Write failures are printed to standard error
 * and not passed on.
 */
package actions;

import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.AbstractAction;

public class ActionLogger
    extends AbstractAction {
    private static final String lf = System.getProperty("line.separator");
    private Writer writer;

    /**
     * @param name a name for the <code>Action</code>.
     * @param out an <code>OutputStream</code> for the log.
     */
    public ActionLogger(String name, 
			OutputStream out) {
	super(name);
	writer = new BufferedWriter(new OutputStreamWriter(out));
    }

    public void actionPerformed(ActionEvent actionEvent) {
	String source = actionEvent.getSource().toString();
	StringBuffer buf = new StringBuffer();
	buf.append(source);
	buf.append('\n');
	buf.append('\t');
	buf.append(actionEvent.getActionCommand());
	buf.append(';');
	buf.append(' ');
	buf.append(actionEvent.paramString());
	buf.append('\n');
	
	try {
	    writer.write(buf.toString());
	    writer.flush();
	} catch (IOException e) {
	    System.err.println(e);
	}
    }
}
