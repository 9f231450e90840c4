/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

/**
 * Stands for a detected mover.
 */
public class Contact {
    private final Mover mover;

    public Contact(Mover mover) {
        this.mover = mover;
    }

    public Mover getMover() {
        return mover;
    }

    public String toString() {
        return "Contact for " + mover;
    }
}
