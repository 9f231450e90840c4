package actions.visual;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.Icon;

/**
 * An <code>Icon</code> that draws a <code>Shape</code>, outlined or filled, at the top left of
 * the icon.
 */
public class ShapeIcon implements Icon {
    protected Shape shape;
    protected boolean filled;
    protected Color lineColor;
    protected Color fillColor;

    public ShapeIcon(Shape shape) {
	this(shape, false);
    }

    /**
     * Lines, and fill where filled, take the component's foreground colour.
     */
    public ShapeIcon(Shape shape, boolean filled) {
	this.shape = shape;
	this.filled = filled;
    }

    /**
     * A filled icon.
     */
    public ShapeIcon(Shape shape, Color lineColor, Color fillColor) {
	this(shape, true);
	this.lineColor = lineColor;
	this.fillColor = fillColor;
    }

    public Shape getShape() {
	return shape;
    }

    public boolean isFilled() {
	return filled;
    }

    public void setFillColor(Color fillColor) {
	this.fillColor = fillColor;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
	// A copy, so the translate and colours do not carry over to the caller's Graphics. It is
	// disposed at the end.
	Graphics2D g2d = (Graphics2D)g.create();
	Rectangle bounds = shape.getBounds();
	// Puts the bounds' top left at (x, y). Bounds at (10, 20) painted at (0, 0) translate by (-10,
	// -20).
	g2d.translate(x - bounds.x, y - bounds.y);
	// A null component is allowed; black is used then.
	Color foreground = (c == null) ? Color.black : c.getForeground();
	if (filled) {
	    // Fill first, then the outline, so the outline shows over the fill.
	    g2d.setColor(fillColor == null ? foreground : fillColor);
	    g2d.fill(shape);
	}
	g2d.setColor(lineColor == null ? foreground : lineColor);
	g2d.draw(shape);
	g2d.dispose();
    }

    /**
     * One more than the bounds, so that the outline's last pixels show.
     */
    public int getIconWidth() {
	return shape.getBounds().width + 1;
    }

    public int getIconHeight() {
	return shape.getBounds().height + 1;
    }
}
