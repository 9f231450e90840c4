package test;

import actions.InnerActionClass;

import java.util.ArrayList;

public class SubclassOfInnerActionClass extends InnerActionClass
{
    public static void main(String[] args)
    {
        // Loads the ActionInfo class once and caches it in a static field; a missing class
        // surfaces as NoClassDefFoundError.
        Class ai = actionInfoClass == null ? ( actionInfoClass = classForName("actions.InnerActionClass$ActionInfo") ) : actionInfoClass;
        // Only interfaces declared directly by the class are listed, not ones inherited from
        // superclasses.
        Class[] interfaces = ai.getInterfaces();
        ArrayList superClasses = new ArrayList();
        Class c = ai.getSuperclass();
        // collect superclasses up to, but not including, Object
        while ( c != ( objectClass == null ? ( objectClass = classForName("java.lang.Object") ) : objectClass )
              )
        {
            superClasses.add(c);
            c = c.getSuperclass();
        }
        System.out.println("Interfaces implemented:");
        for (int i = 0; i < interfaces.length; ++i )
        {
            System.out.println("\t"+interfaces[i]);
        }
        System.out.println("Super Classes:");
        for (int i = 0; i < superClasses.size(); ++i)
        {
            System.out.println("\t"+superClasses.get(i));
        }
    }
    static Class actionInfoClass;
    static Class objectClass;
    /**
     * Turns ClassNotFoundException into an unchecked error, so it can be used inside expressions.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
