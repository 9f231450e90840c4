/*
 * Stand-in for the simulation library simkit, which no package registry serves: a small
 * working replacement written from this project's calls.
 */
package simkit.smdx;

public enum MovementState {
    STOPPED,
    CRUISING
}
