/*
 * Shows the mouse position over a Sandbox in simulation coordinates on each move or drag.
 */
package animate;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

import javax.swing.JLabel;

/**
 * A label that shows the mouse position over a sandbox in simulation coordinates.
 */
public class MouseLocationListener extends JLabel implements MouseMotionListener {
    public MouseLocationListener() {
        super("( , )");
    }

    public void mouseMoved(MouseEvent e) {
        if (!(e.getComponent() instanceof Sandbox)) return;
        Point2D origin = ((Sandbox) e.getComponent()).getOrigin();
        // Simulation y grows upward, so y is origin minus mouse: origin (100, 200) and mouse (130,
        // 150) show (30, 50).
        setText(String.format("(%.0f, %.0f)", e.getX() - origin.getX(), origin.getY() - e.getY()));
    }

    public void mouseDragged(MouseEvent e) {
        mouseMoved(e);
    }
}
