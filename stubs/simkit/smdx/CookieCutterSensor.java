/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import simkit.SimEntityBase;

/**
 * Detects within its range of its platform: Detection adds a contact and fires "detection",
 * Undetection removes it and fires "undetection".
 */
public class CookieCutterSensor extends SimEntityBase implements Sensor {
    private final double maxRange;
    private final Mover mover;
    private final Set contacts = new LinkedHashSet();

    public CookieCutterSensor(double maxRange, Mover mover) {
        this.maxRange = maxRange;
        this.mover = mover;
    }

    public void reset() {
        contacts.clear();
    }

    public void doDetection(Contact contact) {
        contacts.add(contact);
        firePropertyChange("detection", contact);
    }

    public void doUndetection(Contact contact) {
        contacts.remove(contact);
        firePropertyChange("undetection", contact);
    }

    public Set getContacts() {
        return Collections.unmodifiableSet(contacts);
    }

    public Mover getMover() {
        return mover;
    }

    public double getMaxRange() {
        return maxRange;
    }

    public String toString() {
        return String.format("CookieCutterSensor range %.1f on %s", maxRange, mover);
    }
}
