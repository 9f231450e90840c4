package actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class intercepts writes to an output
 * stream and redirects that output to the
 * <code>JTextArea</code> for display.
 * <p/>Additional functionality is provided
 * such as clear, copy and select all.
 */
public class TextAreaOutputStream extends OutputStream {
	// Attributes
	private JTextArea textArea;

	public TextAreaOutputStream() {
		//This is the viewer.
		textArea = new JTextArea();
		// Not editable, so text only arrives through write.
		textArea.setEditable(false);
		textArea.setBackground(Color.white);
	}

	/**
	 * This is required to be implemented to support
	 * PrintStreams, which is how System.out is realized.
	 */
	public void write(int b) throws IOException {
		// Keeps the low 8 bits, and each byte becomes one char. Multi-byte encodings such as UTF-8
		// therefore show as separate characters, for example 0xC3 appears as 'Ã'.
		char c = (char)(b & 0xFF); //change from unsigned byte to char

		//append it
		textArea.append(String.valueOf(c));
	}

	/**
	 * This is further optionally required to be implemented to support
	 * PrintStreams, which is how System.out is realized.
	 */
	public void write(byte[] data, int offset, int length) {
		// Decodes with the platform default charset. Non-ASCII output can differ from what the
		// single-byte write produces.
		textArea.append(new String(data, offset, length));
	}

	/**
     *	This clears the contents of the control.
     */
	public void clear() {
		textArea.setText("");
	}

	/**
     *	Placeholder for saving the contents of the control;
     *	currently it only prints a message.
     */
	public void save() {
		System.out.println("TextAreaOutputStream.save()");
	}

	public void copy() {
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		//logical selection; see also java.awt.datatransfer.Transferable
		StringSelection selection = new StringSelection(textArea.getSelectedText());
		// The selection is also passed as the clipboard owner.
		clipboard.setContents(selection, selection);
	}

	public void selectAll() {
		textArea.setSelectionStart(0);
		// Selects from the first character to the end of the current text.
		textArea.setSelectionEnd(textArea.getText().length());
	}

	public JTextArea getTextArea() {
		return textArea;
	}

	/**
	 * Creates a new instance of a JPanel which
	 * holds the JTextArea in a JScrollPane.
	 */
	public JPanel getTextAreaInPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		// Each call wraps the same text area in a new scroll pane. A component has only one
		// parent, so a later panel takes the area away from an earlier one.
		JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane.setAutoscrolls(true);
		panel.add(scrollPane);
		return panel;
	}
}
