/*
 * Maps a list index to an item key by calling keyFactory with the index and the element at it;
 * recordsListContent supplies recordKeyLambda, so keys come from record ids.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemKeyLookup implements Function1 {
    final Function2 keyFactory;
    final List items;

    public ItemKeyLookup(Function2 keyFactory, List items) {
        this.keyFactory = keyFactory;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return keyFactory.invoke(index, items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
