package animate;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import simkit.smdx.Sensor;

/**
 * The sensor's icon at its place in the sandbox, with its range ring.
 */
public class SensorIcon extends JComponent {
    private final Sensor sensor;
    private final ImageIcon icon;
    private final int range;

    public SensorIcon(Sensor sensor, ImageIcon icon) {
        this.sensor = sensor;
        this.icon = icon;
        range = (int) Math.round(sensor.getMaxRange());
        // A square just large enough for a ring of radius range: range 30 gives 61 by 61.
        setSize(2 * range + 1, 2 * range + 1);
    }

    /**
     * Takes its place once it is in a shown sandbox.
     */
    public void addNotify() {
        super.addNotify();
        // The parent must be a Sandbox. The place is taken once here, so the icon does not follow
        // a moving sensor.
        Point center = Sandbox.toScreen(((Sandbox) getParent()).getOrigin(), sensor.getMover().getLocation());
        // The top left is set range off the centre, so the ring's centre lands on the sensor.
        setLocation(center.x - range, center.y - range);
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.blue);
        g.drawOval(0, 0, 2 * range, 2 * range);
        // The image is centred in the ring.
        icon.paintIcon(this, g, range - icon.getIconWidth() / 2, range - icon.getIconHeight() / 2);
    }

    /**
     * Only the icon itself takes mouse clicks, not the area of the ring.
     */
    public boolean contains(int x, int y) {
        return Math.abs(x - range) <= icon.getIconWidth() / 2 && Math.abs(y - range) <= icon.getIconHeight() / 2;
    }

    public String toString() {
        return "SensorIcon for " + sensor;
    }
}
