/*
 * Describes ToggleButtonFrame as having a single action, "clear", wrapped in a GenericAction. A
 * WeakHashMap keyed by frame instance holds each frame's one-element array, so repeated lookups
 * for the same frame return the same Action object.
 */
package test;

import actions.ActionInfo;
import actions.GenericAction;
import actions.ToggleButtonFrame;

import java.util.WeakHashMap;

import javax.swing.Action;

public class ToggleButtonFrameActionInfo
  implements ActionInfo
{
  /**
   * Weak keys let a frame be collected along with its cached actions.
   */
  private WeakHashMap cache = new WeakHashMap();
  private static String onlyAction = "clear";

  public boolean isActionMethod(String name) {
    return name.equals(onlyAction);
  }

  public Action[] getActions(Object beanInstance) {
    // Any bean other than a ToggleButtonFrame gets null.
    if (!(beanInstance instanceof ToggleButtonFrame)) 
      return null;

    // The array is created on the first request for a given frame and reused after that.
    if (!cache.containsKey(beanInstance)) {
      cache.put(beanInstance, new Action[]{ new GenericAction(beanInstance, onlyAction) });
    }
    return (Action[])cache.get(beanInstance);
  }
  
  public Class getActionClass() {
    return ToggleButtonFrame.class;
  }

  public String[] getActionNames() {
    return new String[] {onlyAction};
  }

  public Action getAction (Object beanInstance, String actionName) {
    // Returns element 0 of the cached array, the same Action that getActions hands out.
    if (actionName.equals(onlyAction)) return getActions(beanInstance)[0];
    return null;
  }

  public Action[] getActions(Object beanInstance, String[] justThese) {
    // Only works for one action
    Action[] actions = new Action[1];
    for (int i = 0; i < justThese.length; i++) {
      if (justThese[i].equals(onlyAction)) {
	actions[0] = getAction(beanInstance, onlyAction);
	break;
      }
    }
    return actions;
  }
}
