package actions;

import javax.swing.JPanel;

/**
 * Intended to be a <code>JComponent</code>, which can be used to display
 * and edit the properties of a <code>JavaBean</code>.
 */
public class PropertySheet extends JPanel
{
}
