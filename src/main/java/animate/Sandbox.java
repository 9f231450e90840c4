package animate;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The panel the icons live on. Simulation coordinates have their origin at the screen point
 * <code>getOrigin()</code>, and their y grows upward.
 */
public class Sandbox extends JPanel {
    private final Point2D origin = new Point2D.Double(0.0, 0.0);
    private final List<String> annotationTexts = new ArrayList<>();
    private final List<Point2D> annotationPoints = new ArrayList<>();

    public Sandbox() {
        // With no layout manager, children keep the bounds they set themselves.
        super(null);
    }

    public Point2D getOrigin() {
        // A copy, so callers cannot move the origin.
        return (Point2D) origin.clone();
    }

    /**
     * The screen point of a simulation point, for a sandbox whose origin is
     * <code>origin</code>.
     */
    static Point toScreen(Point2D origin, Point2D location) {
        // With origin (100, 100), the simulation point (30, 40) maps to screen (130, 60).
        return new Point((int) Math.round(origin.getX() + location.getX()),
                         (int) Math.round(origin.getY() - location.getY()));
    }

    /**
     * Writes <code>text</code> at the simulation point <code>location</code>; it stays until
     * clearAnnotations.
     */
    public synchronized void addAnnotation(String text, Point2D location) {
        annotationTexts.add(text);
        // Copied so later changes to the caller's point do not move the text.
        annotationPoints.add((Point2D) location.clone());
        repaint();
    }

    public synchronized void clearAnnotations() {
        annotationTexts.clear();
        annotationPoints.clear();
        repaint();
    }

    /**
     * Synchronized with add and clear so the two lists, always of equal length, do not change
     * during a paint.
     */
    protected synchronized void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(Color.red);
        for (int i = 0; i < annotationTexts.size(); i++) {
            Point p = toScreen(origin, annotationPoints.get(i));
            int width = g.getFontMetrics().stringWidth(annotationTexts.get(i));
            // Centred across the point; the baseline half an ascent below it roughly centres the
            // text vertically.
            g.drawString(annotationTexts.get(i), p.x - width / 2, p.y + g.getFontMetrics().getAscent() / 2);
        }
    }
}
