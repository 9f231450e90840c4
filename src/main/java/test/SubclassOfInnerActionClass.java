/*
 * Uses reflection to print the interfaces that InnerActionClass.ActionInfo directly declares and
 * its chain of superclasses, stopping short of Object.
 */
package test;

import actions.InnerActionClass;

import java.util.ArrayList;

public class SubclassOfInnerActionClass extends InnerActionClass
{
    public static void main(String[] args)
    {
        Class ai = InnerActionClass.ActionInfo.class;
        Class[] interfaces = ai.getInterfaces();
        ArrayList superClasses = new ArrayList();
        Class c = ai.getSuperclass();
        // collect superclasses up to, but not including, Object
        while ( c != Object.class )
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
}
