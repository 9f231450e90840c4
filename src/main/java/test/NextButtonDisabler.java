package test;

import javax.swing.Action;

/**
 * Given an Action[] it will disable actions from the array, and will re-enable
 * previously disabled actions
 */
public class NextButtonDisabler
{
    Action[] actions;
    int index;
    /**
     * The array must be non-empty; the first action starts disabled.
     */
    public NextButtonDisabler(Action[] actions) {
        this.actions = actions.clone();
        index = 0;
        actions[index].putValue("enabled", Boolean.FALSE);
    }
    /**
     * Re-enables the current action and disables the next, wrapping after the last, so exactly one
     * stays disabled.
     */
    public void disableNext() {
        actions[index].putValue("enabled", Boolean.TRUE);
        ++index;
        index = index % actions.length;
        actions[index].putValue("enabled", Boolean.FALSE);
    }
}
