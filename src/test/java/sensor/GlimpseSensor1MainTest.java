/*
 * Runs the sensor program's main and clicks Start to begin one simulated attempt. It waits for the
 * simulation to finish, checks the counts, probability and detect time shown in the window's
 * labels, then checks that Clear empties the counts. The seed is fixed first so that the run is
 * repeatable.
 */
package sensor;

import static actions.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.util.stream.Collectors;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import actions.MyFrame;
import actions.SwingTestSupport;

class GlimpseSensor1MainTest extends SwingTestSupport {

    /**
     * Joins the text of every JLabel under the container, one per line, so one contains check can
     * match several neighbouring labels.
     */
    static String labels(Container c) {
        return all(c, JLabel.class).stream().map(JLabel::getText).collect(Collectors.joining("\n"));
    }

    @Test
    void startFliesTheTargetPastTheSensorAndCountsTheDetection() throws Throwable {
        GlimpseMediator.setSeed(1234L);
        MyFrame frame = (MyFrame) framesOpened(() -> GlimpseSensor1Main.main(new String[0])).get(0);

        button(frame, "Start").doClick();
        Thread.sleep(500);
        // Polls every 50 ms, at most 400 times (about 20 seconds), while any live thread is named
        // "simulation".
        for (int i = 0; i < 400 && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("simulation")); i++) {
            Thread.sleep(50);
        }
        String shown = labels(frame.getContentPane());
        assertTrue(shown.contains("# Attempts: 1\n# Detections: 1\n"), shown);
        assertTrue(shown.contains("P{detection} = 1.000"), shown);
        // Keeps only the number after "Last Detect Time: ", so "...Last Detect Time: 12.5\n..."
        // becomes "12.5"; with no match the whole text stays and parseDouble throws.
        double detectTime = Double.parseDouble(shown.replaceAll("(?s).*Last Detect Time: ([0-9.]+).*", "$1"));
        assertTrue(detectTime >= 0.0 && detectTime < 42.0, shown);

        button(frame, "Clear").doClick();
        // After Clear, both count labels keep their captions but show no value.
        assertTrue(labels(frame.getContentPane()).contains("# Attempts: \n# Detections: \n"));
    }
}
