/*
 * A small fixed-size 5 by 5 handle label: filled handles are opaque black squares, unfilled ones
 * stay transparent with a black line border, and the no-argument form builds the unfilled kind.
 */
package actions.visual;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class ControlPoint extends JLabel {

	public final static Dimension SIZE = new Dimension(5,5);

	public ControlPoint(boolean filled) {
		setSize(SIZE);
		setMaximumSize(SIZE);
		setMinimumSize(SIZE);
		setPreferredSize(SIZE);
		setBackground(Color.black);
		setOpaque(filled);
		if (!isOpaque()) {
			setBorder(BorderFactory.createLineBorder(Color.black));
		}
	}

	public ControlPoint() {
		this(false);
	}
}
