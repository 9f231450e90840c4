/*
 * Implements ActionInfo with every method returning false or null, so it reports no actions, no
 * action class and no action names for any object.
 */
package test;

import actions.ActionInfo;

import javax.swing.Action;

public class SubclassOfInnerActionClassActionInfo
    implements ActionInfo
{
	public boolean isActionMethod(String methodName){
		return false;
	}
	public Action[] getActions(Object usingObject){
		return null;
	}
	public Class getActionClass(){
		return null;
	}
	public String[] getActionNames(){
		return null;
	}
	public Action getAction(Object usingObject,String actionMethod){
		return null;
	}
	public Action[] getActions(Object usingObject,String[] actionNames){
		return null;
	}

}
