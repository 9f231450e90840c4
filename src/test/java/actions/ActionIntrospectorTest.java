/*
 * Checks how ActionIntrospector picks and caches a class's ActionInfo, which methods count as
 * actions, and how stop classes and name lists narrow and order them.
 */
package actions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

import actions.visual.SampleObject;
import test.SubclassOfInnerActionClass;
import test.SubclassOfInnerActionClassActionInfo;
import test.ToggleButtonFrameActionInfo;

/** The lookup rules of ActionIntrospector. */
class ActionIntrospectorTest {

    /**
     * For a GenericAction, NAME is its method's name, so results compare as lists of method names.
     */
    static List<String> names(Action[] actions) {
        return Arrays.stream(actions).map(a -> (String) a.getValue(Action.NAME)).collect(Collectors.toList());
    }

    @Test
    void handWrittenActionInfoIsFoundByFullNameThenNestedClass() {
        // Class name plus "ActionInfo" is the first place looked.
        assertInstanceOf(AnotherClassWithActionsActionInfo.class,
                         ActionIntrospector.getActionInfo(AnotherClassWithActions.class));
        assertInstanceOf(SubclassOfInnerActionClassActionInfo.class,
                         ActionIntrospector.getActionInfo(SubclassOfInnerActionClass.class));
        // The String overload loads the class by name; the nested class ActionInfo is the second
        // place looked.
        assertInstanceOf(InnerActionClass.ActionInfo.class,
                         ActionIntrospector.getActionInfo("actions.InnerActionClass"));
        // With no hand-written ActionInfo found, a DefaultActionInfo is made.
        assertInstanceOf(ActionIntrospector.DefaultActionInfo.class,
                         ActionIntrospector.getActionInfo(SampleClassWithActions.class));
    }

    @Test
    void searchListFindsActionInfoBySimpleName() {
        try {
            // The search list and cache are static and shared by all tests, so the finally block
            // puts back the empty list.
            ActionIntrospector.setSearchList(new String[] {"actions", "test"});
            assertInstanceOf(ToggleButtonFrameActionInfo.class,
                             ActionIntrospector.getActionInfo(ToggleButtonFrame.class));
        } finally {
            ActionIntrospector.setSearchList(new String[0]);
        }
        // setSearchList cleared the cache, so the same class now gets a fresh DefaultActionInfo.
        assertInstanceOf(ActionIntrospector.DefaultActionInfo.class,
                         ActionIntrospector.getActionInfo(ToggleButtonFrame.class));
    }

    @Test
    void sameInstanceAndNameGiveTheSameAction() {
        SampleClassWithActions bean = new SampleClassWithActions();
        assertSame(ActionIntrospector.getActionInfo(bean.getClass()),
                   ActionIntrospector.getActionInfo(bean.getClass()));
        Action open = ActionIntrospector.getAction(bean, "open");
        // A second lookup returns the cached action, not a new one.
        assertSame(open, ActionIntrospector.getAction(bean, "open"));
        assertSame(open, ActionIntrospector.getActions(bean, new String[] {"open"})[0]);
        // Actions are kept per instance, so another bean of the same class gets its own action.
        assertNotSame(open, ActionIntrospector.getAction(new SampleClassWithActions(), "open"));
    }

    @Test
    void actionMethodsArePublicVoidNoArgumentInstanceMethodsButNoneOfObjects() {
        // The names come sorted, as DefaultActionInfo takes them from a TreeSet.
        assertEquals(List.of("doIt", "toIt"), names(ActionIntrospector.getActions(new Default())));
        List<String> sample = names(ActionIntrospector.getActions(new SampleClassWithActions()));
        assertTrue(sample.containsAll(List.of("erase", "open", "zoomout")), sample.toString());
        // setName takes an argument, getName returns a value and wait belongs to Object, so none
        // is an action.
        assertFalse(sample.contains("setName") || sample.contains("getName") || sample.contains("wait"));
    }

    @Test
    void stopClassKeepsTheMethodsDeclaredBelowIt() {
        // Only methods declared in classes below the stop class count, so inherited actions are
        // left out.
        assertEquals(List.of("foo"), names(ActionIntrospector.getActions(new AnotherClassWithActions(),
                                                                           SampleClassWithActions.class)));
    }

    @Test
    void namedActionsKeepTheOrderOfNamesAndSkipUnknownOnes() {
        Action[] actions = ActionIntrospector.getActions(new SampleObject(),
                                                         new String[] {"square", "hiThere", "rectangle", "get"});
        // "hiThere" and "get" are not action methods and are dropped.
        assertEquals(List.of("square", "rectangle"), names(actions));
    }
}
