package actions.visual;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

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
        // The label is sized to its icon, one pixel larger than the shape's integer bounds so
        // that the outline's right and bottom edges show.
        Dimension size = new Dimension(shapeIcon.getIconWidth(), shapeIcon.getIconHeight());
        setMaximumSize(size);
        setMinimumSize(size);
        setPreferredSize(size);
        setOpaque(false);
         // create the control point vertex: the label's corners and edge midpoints, clockwise
        // from the top left
        int right = size.width - 1, bottom = size.height - 1;
        controlPointPoint = new Point2D[] {
            new Point2D.Double(0, 0), new Point2D.Double(right / 2, 0),
            new Point2D.Double(right, 0), new Point2D.Double(right, bottom / 2),
            new Point2D.Double(right, bottom), new Point2D.Double(right / 2, bottom),
            new Point2D.Double(0, bottom), new Point2D.Double(0, bottom / 2)};
        // create the control point[]
        controlPoint = new ControlPoint[controlPointPoint.length];
        for(int i = 0; i < controlPoint.length; i++){
            // Handles are created filled, so they render as solid black squares.
            controlPoint[i] = new ControlPoint(true);
            centre(controlPoint[i], controlPointPoint[i]);
        }
        // One outlined handle per vertex of the shape's outline, in this label's coordinates.
        List vertices = new ArrayList();
        Rectangle bounds = shape.getBounds();
        double coords[] = new double[6];
        for(PathIterator path = shape.getPathIterator(null); !path.isDone(); path.next()){
            int type = path.currentSegment(coords);
            if(type == PathIterator.SEG_CLOSE){
                continue;
            }
            // The segment's end point is its last coordinate pair.
            int end = (type == PathIterator.SEG_CUBICTO) ? 4 : (type == PathIterator.SEG_QUADTO) ? 2 : 0;
            Point2D vertex = new Point2D.Double(coords[end] - bounds.x, coords[end + 1] - bounds.y);
            if(!vertices.contains(vertex)){
                vertices.add(vertex);
            }
        }
        shapeControlPoint = new ControlPoint[vertices.size()];
        for(int i = 0; i < shapeControlPoint.length; i++){
            shapeControlPoint[i] = new ControlPoint();
            centre(shapeControlPoint[i], (Point2D)vertices.get(i));
        }
    }

    private static void centre(ControlPoint handle, Point2D point){
        handle.setLocation((int)Math.round(point.getX()) - handle.getWidth()/2,
                           (int)Math.round(point.getY()) - handle.getHeight()/2);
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
        repaint();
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
        repaint();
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
        // Handles are drawn on top of the label only when their flag is set.
        if(isControlPointsDisplayed()){
            paintControlPoints(g, controlPoint);
        }
        if(isShapeControlPointsDisplayed()){
            paintControlPoints(g, shapeControlPoint);
        }
    }

    private static void paintControlPoints(Graphics g, ControlPoint handles[]){
        for(int i = 0; i < handles.length; i++){
            // Each handle paints at its own location, as a child would.
            Graphics handleGraphics = g.create(handles[i].getX(), handles[i].getY(),
                                               handles[i].getWidth(), handles[i].getHeight());
            handles[i].paint(handleGraphics);
            handleGraphics.dispose();
        }
    }
}
