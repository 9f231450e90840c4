/*
 * Gets the "open" action of a SampleClassWithActions twice from the same ActionInfo, renaming the
 * first to "foo" in between. Each time it prints the action and its NAME and then runs it, so the
 * output shows whether the second lookup sees the new name.
 */
package test;

import actions.ActionInfo;
import actions.ActionIntrospector;
import actions.SampleClassWithActions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class TestCacheNameBug
{
    public static void main(String[] args)
    {
        Object sampleObject = new SampleClassWithActions();
        ActionInfo actionInfo = ActionIntrospector.getActionInfo(sampleObject.getClass());
        Action a = actionInfo.getAction(sampleObject, "open");
        System.out.println("Action a: action method="+a+" Action.NAME="+a.getValue(Action.NAME));
        a.actionPerformed(new ActionEvent(sampleObject,0,""));
        a.putValue(Action.NAME, "foo"); // change the name in the cache
        System.out.println("Action a: action method="+a+" Action.NAME="+a.getValue(Action.NAME));
        // Same object and method name as a, asked for after the rename.
        Action b = actionInfo.getAction(sampleObject, "open");
        System.out.println("Action b: action method="+b+" Action.NAME="+b.getValue(Action.NAME));
        b.actionPerformed(new ActionEvent(sampleObject,0,""));
    }
}
