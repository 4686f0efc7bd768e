/*
 * Answers every index with null, so all record rows report one content type; items.get still runs
 * and throws IndexOutOfBoundsException for an index outside the list.
 */
package unnamed;

import java.util.List;

public final class ItemContentTypeLookup implements o45 {
    final List items;

    public ItemContentTypeLookup(List items) {
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return contentTypeAt(((Number) index).intValue());
    }
}
