package animate;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import simkit.smdx.Contact;
import simkit.smdx.Mover;

/**
 * Shows a mover where it is now. As a listener to a sensor it shows icons[0] out of range,
 * icons[1] in range and icons[2] once detected, and icons[0] again on exitRange and reset.
 */
public class TargetIcon extends JLabel implements PropertyChangeListener {
    private final Mover mover;
    private final Icon[] icons;
    private final Point2D origin;

    public TargetIcon(Mover mover, Icon[] icons, Point2D origin) {
        // icons needs at least three entries; icons[0] shows first.
        super(icons[0]);
        this.mover = mover;
        // Copied so later changes to the caller's array or point do not alter this icon.
        this.icons = icons.clone();
        this.origin = (Point2D) origin.clone();
        // The size must be set before screenLocation, which centres by getWidth and getHeight.
        setSize(getPreferredSize());
        setLocation(screenLocation());
    }

    private Point screenLocation() {
        Point center = Sandbox.toScreen(origin, mover.getLocation());
        return new Point(center.x - getWidth() / 2, center.y - getHeight() / 2);
    }

    /**
     * Moves the icon to where the mover is now.
     */
    public void updateLocation() {
        // The location is computed on the calling thread and set later on the event dispatch
        // thread.
        Point location = screenLocation();
        SwingUtilities.invokeLater(() -> setLocation(location));
    }

    public void propertyChange(PropertyChangeEvent e) {
        Object value = e.getNewValue();
        switch (e.getPropertyName()) {
            case "enterRange":
                // Compared by identity, so events about other movers are ignored.
                if (value == mover) setIcon(icons[1]);
                break;
            case "detection":
                // Only a Contact whose mover is this one changes the icon.
                if (value instanceof Contact && ((Contact) value).getMover() == mover) setIcon(icons[2]);
                break;
            case "exitRange":
                if (value == mover) setIcon(icons[0]);
                break;
            case "reset":
                // Reset restores icons[0] whatever its value.
                setIcon(icons[0]);
                break;
            default:
        }
    }

    public String toString() {
        return "TargetIcon for " + mover;
    }
}
