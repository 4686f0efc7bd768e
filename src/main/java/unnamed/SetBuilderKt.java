/*
 * Builds read-only sets and shrinks them to small shared forms. The varargs builders copy into a
 * LinkedHashSet presized with MapsKt.mapCapacity, so order follows the arguments and duplicates collapse.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

abstract class SetBuilderKt {

    public static Set emptySet() {
        return (Set) EmptySet.INSTANCE;
    }

    public static LinkedHashSet buildLinkedSet(Object... elements) {
        // getClass() makes a null array fail at once with NullPointerException.
        elements.getClass();
        return (LinkedHashSet) ArraysKt.toCollection(elements, new LinkedHashSet(MapsKt.mapCapacity(elements.length)));
    }

    public static Set buildSet(Object... elements) {
        elements.getClass();
        return (Set) ArraysKt.toCollection(elements, new LinkedHashSet(MapsKt.mapCapacity(elements.length)));
    }

    public static final Set optimizeReadOnlySet(Set set) {
        set.getClass();
        int size = set.size();
        // Size 0 gives emptySet(), size 1 gives SetsKt.setOf of the sole element, and larger sets return
        // unchanged.
        if (size != 0) {
            if (size != 1) {
                return set;
            }
            return SetsKt.setOf(set.iterator().next());
        }
        return emptySet();
    }
    public static Set setOf(Object... elements) {
        elements.getClass();
        return ArraysKt.toSet(elements);
    }
}
