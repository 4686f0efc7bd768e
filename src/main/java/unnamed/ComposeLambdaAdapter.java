/*
 * Adapts TabScreenContent to the three-argument Function3 shape. invoke passes the first argument to
 * Intrinsics.checkNotNull, then calls render with content, null and the other two arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeLambdaAdapter implements Function3 {
    public final TabScreenContent content;

    public ComposeLambdaAdapter(TabScreenContent tabScreenContent) {
        this.content = tabScreenContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TabScreenContent tabScreenContent = this.content;
        Intrinsics.checkNotNull(obj);
        TabScreenContent.render(tabScreenContent, null, (y73) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }
}
