/*
 * Builds read-only sets and shrinks them to small shared forms. The varargs builders copy into a
 * LinkedHashSet presized with g07.e, so order follows the arguments and duplicates collapse.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

abstract class SetBuilderKt {

    public static Set emptySet() {
        return (Set) pf4.a;
    }

    public static LinkedHashSet buildLinkedSet(Object... elements) {
        // getClass() makes a null array fail at once with NullPointerException.
        elements.getClass();
        return (LinkedHashSet) gj1.E0(elements, new LinkedHashSet(g07.e(elements.length)));
    }

    public static Set buildSet(Object... elements) {
        elements.getClass();
        return (Set) gj1.E0(elements, new LinkedHashSet(g07.e(elements.length)));
    }

    public static final Set optimizeReadOnlySet(Set set) {
        set.getClass();
        int size = set.size();
        // Size 0 gives emptySet(), size 1 gives l0a.d of the sole element, and larger sets return
        // unchanged.
        if (size != 0) {
            if (size != 1) {
                return set;
            }
            return l0a.d(set.iterator().next());
        }
        return emptySet();
    }
    public static Set setOf(Object... elements) {
        elements.getClass();
        return gj1.I0(elements);
    }
}
