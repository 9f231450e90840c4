package actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Convenience wrapper class, used to turn an array of objects and an array of action names
 * into a single <code>javax.swing.Action</code> which is triggered by various objects.
 */
public class GenericMultiAction extends AbstractAction {

    private Action[] action;

    /**
     * construct a <code>GenericMultiAction</code> for arrays of objects and action names.
     * @param modelReference list of <em>n</em> objects, whose action methods will be called when this action triggers.
     * @param actionName list of <em>n</em> name action names.  All objects are assumed to provide this method.
     */
    public GenericMultiAction( Object[] modelReference, String[] actionName ) {
        // Both arrays must have the same length, because entry i of one is paired with entry i of
        // the other.
        if (actionName.length != modelReference.length)
            throw new IllegalArgumentException( actionName.length + " actions but "
                                                + modelReference.length + " objects" );

        action = new Action[actionName.length];
        for (int i = 0; i < actionName.length; i++)
            action[i] = new GenericAction( modelReference[i], actionName[i] );
    }

    /**
     * delegate the event to each action, in the order of the arrays.
     */
    public void actionPerformed( ActionEvent e ) {
        for (int index = 0; index < action.length; index++)
            action[index].actionPerformed( e );
    }
}
