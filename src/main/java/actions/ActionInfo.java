package actions;

import javax.swing.Action;

/**
 * <code>ActionInfo</code> instances contain cached <code>Action</code>
 * instances corresponding to public, non-abstract, non-static methods
 * on classes corresponding to the <code>ActionInfo</code> class's
 * <code>getActionClass()</code> value.

 * <code>ActionInfo</code> class's provide a way to make 
 * <code>Action</code> instances "known" to other <code>Objects</code>.
 * 
 * An <code>ActionInfo</code> instance corresponds to a particular
 * <code>Class</code> and a particular set of methods of that 
 * <code>Class</code>.
 * 
 */
public interface ActionInfo {
    /**
     * Return the methods this <code>ActionInfo</code>'s class
     * recognizes as corresponding our public, non-static methods with
     * no arguments.
     */
    String[] getActionNames();

    /**
     * Return the <code>Action</code>s this <code>ActionInfo</code>
     * instance reflects, as a non-null array.  The <code>Action</code>s 
     * are returned in the order the method names are returned from
     * <code>getActionNames()</code>.
     *
     * @param instance an <code>Object</code> of the proper class.
     * @see #getActionNames()
     */
    Action[] getActions(Object instance);

    /**
     * Return the <code>Action</code>s this <code>ActionInfo</code>
     * instance reflects, as a non-null array.  The <code>Action</code>s are
     * returned in the order of the argument array; no guarantee is
     * made as to whether duplicate entries will be removed.
     *
     * @param instance an <code>Object</code> of the proper class.
     * @see #getActionNames()
     * @see #getActions(Object)
     */
    Action[] getActions(Object instance, String[] justThese);

    /**
     * Return the <code>Action</code> corresponding to the 
     * <code>actionName</code>, or <code>null</code> if <code>actionName</code>
     * is not one of the method names returned by
     * <code>getActionNames()</code>.
     *
     * @param instance an <code>Object</code> of the proper class.
     * @param actionName a <code>String</code> naming one of this
     * interface's action methods
     * @see #getActionNames()
     */
    Action getAction(Object instance, String actionName);

    /**
     * Return the <code>Class</code> of the objects for which this
     * <code>ActionInfo</code> reflects action methods.
     */
    Class getActionClass();

    /**
     * Return true iff this <code>ActionInfo</code>'s introspection of
     * its <code>Class</code> found names its <code>Action</code> methods.
     *
     * @param methodName a <code>String</code> holding the name of 
     * a method that might be one of this <code>ActionInfo</code>'s 
     * <code>getActionClass()</code> method.
     *
     * @see #getActionNames
     */
    boolean isActionMethod(String methodName);
}
