/*
 * Shows the glimpse applet's content pane in a 600 by 500 frame, with debug off and init run
 * before the frame becomes visible.
 */
package sensor;

import actions.MyFrame;

import javax.swing.JFrame;

/**
 * Main entry point for the glimpse sensor applet.
 */
public class GlimpseSensor1Main {
    
	public static void main(String[] args) { 
    	JFrame frame = new MyFrame("Sandbox Test");
    	GlimpseSensorApplet1 sense1 = new GlimpseSensorApplet1();
    	sense1.setDebug(false);
    	sense1.init();
    	frame.setContentPane(sense1.getContentPane());
    	frame.setSize(600,500);
    	frame.setVisible(true);
    }
}
