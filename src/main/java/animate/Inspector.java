package animate;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * A click on an icon shows what it stands for.
 */
public class Inspector extends MouseAdapter {
    public void mouseClicked(MouseEvent e) {
        // Shows the clicked component's toString, which SensorIcon and TargetIcon write with their
        // sensor or mover.
        JOptionPane.showMessageDialog(e.getComponent(), e.getComponent().toString(), "Inspector",
                                      JOptionPane.INFORMATION_MESSAGE);
    }
}
