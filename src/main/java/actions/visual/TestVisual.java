/*
 * Builds nine shape actions on a SampleObject and shows each as an icon-only button in a panel, in
 * a toolbar and in a Shapes menu. Action names, shapes and icons are parallel arrays matched by
 * position. Names starting with filled give filled icons, which are then coloured from a
 * five-colour cycle.
 */
package actions.visual;

import actions.ActionIntrospector;
import actions.ActionUtilities;
import actions.MyFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 *  Program for testing the visual nature of the actions
 *
 */
public class TestVisual extends MyFrame {

	SampleObject sampleObject;

	public TestVisual() {
		super("Test ShapeIcon on Buttons");
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Testing ShapeIcons"));

		sampleObject = new SampleObject();

		// Order matters: entry i names the action that is given shape i below.
		String[] actionNames = new String[] {
				"rectangle",
				"square",
				"ellipse",
				"circle",
				"line",
				"filledCircle",
				"triangle",
				"arc",
                "filledArc"
		};

		Action[] actions = ActionIntrospector.getActions(sampleObject, actionNames);
		Polygon triangle = new Polygon();
		float h = 20;
		// Width of an equilateral triangle of height h: 2/sqrt(3) times 20 is about 23.09, cast to
		// 23, with the apex at x 11.
		float w = (float)(2/Math.sqrt(3)*h);
		triangle.addPoint(0, (int)h);
		triangle.addPoint((int)(w *.5), (0));
		triangle.addPoint((int)w, (int)h);
		// Repeats the first point, so the outline closes back on its start.
		triangle.addPoint(0, (int)h);
        
        Rectangle2D arcBB = new Rectangle2D.Double(0,0,35,35);
        
		// A 105 degree pie slice starting at 45 degrees, cut from a 35 by 35 circle; the filled
		// arc below uses the same geometry.
		Shape arcShape = new Arc2D.Double(arcBB, 45, 105, Arc2D.PIE);
        
		Shape filledArcShape = new Arc2D.Double(arcBB, 45, 105, Arc2D.PIE);
        
		Shape[] shape = new Shape[] {
				new Rectangle2D.Double(0,0,30,20),
				new Rectangle2D.Double(0,0,20,20),
				new Ellipse2D.Double(0,0,30,20),
				new Ellipse2D.Double(0,0,20,20),
				new Line2D.Double(0,0,20,20),
				new Ellipse2D.Double(0,0,20,20),
				triangle,
				arcShape,
                filledArcShape};

		Color[] color =
				new Color[] { Color.red, Color.blue, Color.green, Color.magenta, Color.yellow };

		ShapeIcon[] shapeIcon = new ShapeIcon[shape.length];

		for(int i = 0, n = shapeIcon.length; i < n; i++) {
			// Only filledCircle and filledArc start with filled, so only icons 5 and 8 are filled.
			boolean filled = actionNames[i].startsWith("filled");
			shapeIcon[i] = new ShapeIcon(shape[i], filled);
			actions[i].putValue(Action.SMALL_ICON, shapeIcon[i]);
			actions[i].putValue(Action.SHORT_DESCRIPTION, actionNames[i]);
			// hideActionText is the key Swing buttons read to show only the icon, leaving the name
			// for the tooltip.
			actions[i].putValue("hideActionText", Boolean.TRUE);
		}

		JButton[] button = ActionUtilities.createButtons(actions);
		for(int i = 0, n = button.length; i < n; i++) {
			panel.add(button[i]);
		}

		getContentPane().add(panel, BorderLayout.CENTER);

		JToolBar toolBar = ActionUtilities.createToolBar(actions);
		getContentPane().add(toolBar, BorderLayout.NORTH);

		for(int i = 0, n = shapeIcon.length; i < n; i++) {
			if (shapeIcon[i].isFilled()) {
				// i modulo 5 picks the colour, so index 5 gets red and index 8 gets magenta.
				shapeIcon[i].setFillColor(color[i%color.length]);
			}
		}

		setJMenuBar(new JMenuBar());

		JMenu shapeMenu = ActionUtilities.createMenu("Shapes", actions);
		getJMenuBar().add(shapeMenu);
	}

	/**
	 *  Runs the test program
	 *
	 * @param  args  The command line arguments
	 */
	public static void main(String args[]) {
        JFrame frame = new TestVisual();
        
		frame.setVisible(true);
    }
}
