/*
 * Opens a frame holding an empty JLayeredPane and attaches a ComponentLayerListModel to it, which
 * registers itself as the pane's container listener and so stays reachable through the pane.
 */
package actions.visual;

import actions.MyFrame;

import javax.swing.JLayeredPane;

/**
 *  Test for JList Renderer
 *
 */
public class TestComponentLayerListModel extends MyFrame{
    
    protected JLayeredPane pane = new JLayeredPane();
    
    public TestComponentLayerListModel(){
        super("Test componentLayerListModel");
        
        getContentPane().add(pane);
        new ComponentLayerListModel(pane);        
    }
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]){
        new TestComponentLayerListModel().setVisible(true);
    }

    
}
