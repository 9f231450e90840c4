package actions.visual;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.Point2D;

import javax.swing.JLabel;

/**
 *  Entity that is composed of a combination of filled and non-filled geometric
 *  primitives.  Logically one can think of how Visio, CorelDraw or AutoCAD
 *  work.
 *  Idea is that that one can think in terms of the shape and then think in
 *  terms of drawing an item directly
 *  TODO - Where's the groupings? groups are composed of
 *         Shapes or Groups of Shapes
 *  TODO - Create some sort of hook so that we can create a variation
 *         on the Swing Thread system;
 *  TODO - think about creating the shape icon when the raw shape
 *         is added to the JLabel
 *
 *
 */
public class ShapedObject extends JLabel {

    protected ControlPoint controlPoint[];
    protected Point2D controlPointPoint[];
    protected boolean controlPointsDisplayed;
    protected ControlPoint shapeControlPoint[];
    protected boolean shapeControlPointsDisplayed;

    public ShapedObject(ShapeIcon shapeIcon){
        super(shapeIcon);
        Shape shape = shapeIcon.getShape();
        // The label is sized exactly to the shape's integer bounds.
        setMaximumSize(shape.getBounds().getSize());
        setMinimumSize(shape.getBounds().getSize());
        setPreferredSize(shape.getBounds().getSize());
        setOpaque(false);
         // create the control point vertex
        controlPointPoint = new Point2D[8];
        for(int i = 0; i < controlPointPoint.length; i++){
            controlPointPoint[i] = new Point2D.Double();
        }
        // create the control point[]
        controlPoint = new ControlPoint[8];
        for(int i = 0; i < controlPoint.length; i++){
            // Handles are created filled, so they render as solid black squares.
            controlPoint[i] = new ControlPoint(true);
        }
    }

    public ShapedObject(Shape shape){
        this(new ShapeIcon(shape));
    }

    /**
     *  Insures that the object added is an instance of a shape
     *
     * @param  component  Component added to this JLabel
     */
    public Component add(Component component){
        // Only children that are also Shapes are accepted; anything else is dropped and this label
        // is returned.
        if(component instanceof Shape){
            return super.add(component);
        }
        else{
            return this;
        }
    }


    /**
     *  Used to programmatically set the control points being displayed or not
     *  -
     *  true : shows the adornments
     *  -
     *  false : hides adornments
     *
     * @param  displayed  Set it true or false
     */
    public void setControlPointsDisplayed(boolean displayed){
        this.controlPointsDisplayed = displayed;
    }

    /**
     *  Returns the controlPointsDiplayed attribute of the ShapedObject object
     */
    public boolean isControlPointsDisplayed(){
        return this.controlPointsDisplayed;
    }

    /**
     *  Used to programmatically set the shape control points being displayed or
     *  not
     *  -
     *  true : shows the adornments
     *  -
     *  false : hides adornments
     *
     * @param  displayed  Set it true or false
     */
    public void setShapeControlPointsDisplayed(boolean displayed){
        this.shapeControlPointsDisplayed = displayed;
    }

    /**
     *  Returns the shapeControlPointsDiplayed attribute of the ShapedObject
     *  object
     */
    public boolean isShapeControlPointsDisplayed(){
        return this.shapeControlPointsDisplayed;
    }

    /**
     *  Returns the ShapeIcon object associated with this ShapedObject
     */
    public ShapeIcon getShapeIcon(){
        // Cast holds only while the icon is the ShapeIcon set in the constructor; another setIcon
        // would make this throw.
        return (ShapeIcon)getIcon();
    }

    /**
     *  Paints control points for the JLabel
     *
     * @param  g  Graphics context in which to paint
     */
    public void paintComponent(Graphics g){
        super.paintComponent(g);
        // Handles are drawn on top of the label only when the flag is set; the flag setters do not
        // repaint.
        if(isControlPointsDisplayed()){
            for(int i = 0; i < controlPoint.length; i++){
                // Each handle is placed from this label's position and the handle's own position,
                // halved.
                controlPoint[i].setBounds(this.getX() - controlPoint[i].getX()/2,this.getY() - controlPoint[i].getY()/2 , controlPoint[i].getWidth(), controlPoint[i].getHeight());
                controlPoint[i].paint(g);
            }
        }
    }
}
