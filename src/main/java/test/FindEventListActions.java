/*
 * Starts a simkit ArrivalProcess whose interarrival times come from an exponential variate built
 * with parameter 1.3. It sets the process's event list to stop at time 100, log verbosely and
 * pause after each event. It then shows a frame whose menu and toolbar ActionUtilities builds from
 * that event list.
 */
package test;

import actions.ActionUtilities;
import actions.MyFrame;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import simkit.EventList;
import simkit.examples.ArrivalProcess;
import simkit.random.RandomVariateFactory;

public class FindEventListActions
{
    public static void main(String[] args) {
        ArrivalProcess r =
        new ArrivalProcess(RandomVariateFactory.getInstance("Exponential", new Object[] {new Double(1.3)}));
        EventList eventList = r.getEventList();
        eventList.stopAtTime(100.0);
        eventList.setVerbose(true);
        eventList.setPauseAfterEachEvent(true);
        r.setVerbose(true);
        // Echoes the pause flag so the console confirms the setter above took effect.
        System.out.println("pause? "+ eventList.isPauseAfterEachEvent());
        JFrame f = new MyFrame("Event ListActions");
        f.setJMenuBar(new JMenuBar());
        JMenu menu = ActionUtilities.createMenu("Event List", eventList);
        f.getJMenuBar().add(menu);
        f.getContentPane().add(ActionUtilities.createToolBar("", eventList),
            BorderLayout.NORTH);
        f.setVisible(true);
    }
}
