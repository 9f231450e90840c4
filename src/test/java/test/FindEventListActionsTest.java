/*
 * Opens the FindEventListActions window and drives its event list through the toolbar. A reset
 * plus one start prints the Run event at time 0, then each later start click must print exactly
 * one Arrival event until a click prints nothing. The arrival times collected this way must end
 * shortly before time 100, with a mean gap near 1.3.
 */
package test;

import static actions.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

import actions.SwingTestSupport;

class FindEventListActionsTest extends SwingTestSupport {

    @Test
    void eachStartProcessesOneArrivalUntilTimeHundred() throws Throwable {
        Frame frame = framesOpened(() -> FindEventListActions.main(new String[0])).get(0);
        JToolBar toolBar = all(frame, JToolBar.class).get(0);
        // The toolbar must hold exactly these three buttons, in this order.
        assertEquals(List.of("reset", "startSimulation", "stopSimulation"), texts(all(toolBar, AbstractButton.class)));
        assertEquals(3, menu(frame, "Event List").getItemCount());
        AbstractButton start = button(toolBar, "startSimulation");
        String first = out(() -> { button(toolBar, "reset").doClick(); start.doClick(); });
        assertTrue(first.startsWith("0.0000 Run"), first);
        List<Double> arrivals = new ArrayList<>();
        // Capped at 200 clicks; an empty printout means no event is left to process before the
        // stop time, and the loop ends.
        for (int click = 0; click < 200; click++) {
            String printed = out(() -> start.doClick(0));
            if (printed.isEmpty()) break;
            // Lines that start with a digit are taken as event lines, whose first word is the
            // time; other printed lines are skipped.
            List<String> events = printed.lines().filter(l -> Character.isDigit(l.charAt(0))).toList();
            assertEquals(1, events.size(), printed);
            String line = events.get(0);
            assertTrue(line.contains("Arrival"), line);
            arrivals.add(Double.parseDouble(line.substring(0, line.indexOf(' '))));
        }
        assertTrue(arrivals.size() > 50 && arrivals.size() < 110, "arrivals: " + arrivals.size());
        double last = arrivals.get(arrivals.size() - 1);
        assertTrue(last <= 100.0 && last > 90.0, "last arrival at " + last);
        // Mean gap per arrival: 75 arrivals ending at 97.5 give 1.3, and anything from 1.0 to 1.6
        // passes.
        assertEquals(1.3, last / arrivals.size(), 0.3);
        // Past the end of the run, a further start prints nothing.
        assertEquals("", out(() -> start.doClick(0)));
    }
}
