/*
 * Holds three printing methods at package, protected and private access, plus a nested ActionInfo
 * that builds Swing actions for two of them by reflection. ActionInfo first checks the instance
 * type, then asks the inherited getActions for a stored array. Only when that gives null does it
 * look up each listed name with getDeclaredMethod, which also finds non-public methods. It wraps
 * each method in the nested GenericAction and stores the array under the instance.
 */
package actions;

import java.beans.Beans;
import java.lang.reflect.Method;

import javax.swing.Action;

/**
 * Test class with action methods at package, protected and private access.
 * Its <code>ActionInfo</code> looks up <code>doThis</code> and <code>doThat</code>
 * through reflection and wraps them in <code>GenericAction</code>s;
 * {@link Beans#isInstanceOf(Object, Class)} checks the type of the instance.
 */
public class InnerActionClass {

    protected Action[] actions;
    
    void doThis() {
        System.out.println( this + ": class access method" );
    }
    
    protected void doThat() {
        System.out.println( this + ": protected accees method" );
    }
    
    /**
     * Not listed in actionMethods, so ActionInfo builds no action for it.
     */
    private void doTheOther() {
        System.out.println( this + ": private access method" );
    }

    public static class GenericAction extends actions.GenericAction {
        public GenericAction( Object object, Method method ) {
            super( object, method );
        }
    }
    
    public static class ActionInfo extends AbstractActionInfo {
        
        /**
         * Index i of the returned action array matches index i of this list, so doThis is action 0
         * and doThat is action 1.
         */
        protected static final String[] actionMethods = new String[]
                { "doThis", "doThat" };

        public ActionInfo() {
            super( InnerActionClass.class, actionMethods );
        }

        public Action[] getActions( Object instance ) {
            if (! Beans.isInstanceOf( instance, InnerActionClass.class ))
            {
                throw new IllegalArgumentException( "Not an InnerActionInfo instance: " + instance.getClass().getName() );
            }

            // A non-null result means actions for this instance were already built and are
            // returned unchanged.
            Action[] actions = super.getActions( instance );
            if (actions == null) {
                actions = new Action[actionMethods.length];
                for (int i = 0; i < actionMethods.length; i++) {
                    try {
                        // A name with no such declared method leaves its slot in the array null.
                        Method method = InnerActionClass.class.getDeclaredMethod(actionMethods[i], null );
                        actions[i] = new GenericAction( instance, method );

                    } catch (NoSuchMethodException ex ) {
                    }
                    cache.put( instance, actions );
                }
            }
            return actions;
        }
        
        public Action getAction( Object instance, String name ) {
            return null;
        }
    }
}
