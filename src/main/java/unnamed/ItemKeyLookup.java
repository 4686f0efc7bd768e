/*
 * Maps a list index to an item key by calling keyFactory with the index and the element at it;
 * recordsListContent supplies recordKeyLambda, so keys come from record ids.
 */
package unnamed;

import java.util.List;

public final class ItemKeyLookup implements o45 {
    final c55 keyFactory;
    final List items;

    public ItemKeyLookup(c55 keyFactory, List items) {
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
