/*
 * Answers every index with null, so all record rows report one content type; items.get still runs
 * and throws IndexOutOfBoundsException for an index outside the list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemContentTypeLookup implements Function1 {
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
