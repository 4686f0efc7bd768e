/*
 * Draws one record row for the list built in recordsListContent: it reads the record at the index,
 * turns the zero-based index into a displayed position and calls RecordRowCard through
 * callRecordRowCard. A RecordClickHandler per row is kept with composer.L and reused across runs
 * until onRecordClick or the record changes.
 */
package unnamed;

import com.norbelia.level.model.InspectionRecord;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ItemContentRenderer implements Function4 {
    final List items;
    final LevelColors colors;
    final Function1 onRecordClick;

    public ItemContentRenderer(List items, LevelColors colors, Function1 onRecordClick) {
        this.items = items;
        this.colors = colors;
        this.onRecordClick = onRecordClick;
    }

    public final void renderItem(kf6 itemScope, int index, y73 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.U(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        if (composer.D((dirty & 0x93) != 146, dirty & 1)) {
            if (b83.j()) {
                b83.m(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            InspectionRecord record = (InspectionRecord) items.get(index);
            composer.V(-1481326624);
            // Positions start at 1, so index 0 is shown as row 1.
            int position = index + 1;
            LevelColors rowColors = colors;
            boolean callbackChanged = composer.U(onRecordClick) | composer.k(record);
            Object remembered = composer.f();
            if (callbackChanged || remembered == y73.a_4.a()) {
                remembered = new RecordClickHandler(onRecordClick, record);
                composer.L(remembered);
            }
            // Only InspectionRecord.$stable shifted by 3 is passed, landing in the record slot;
            // the position, colors and onClick slots are left at 0, so RecordRowCard compares them
            // itself.
            RecordsTabScreenKt.callRecordRowCard(position, record, rowColors, (m45) remembered, composer,
                    InspectionRecord.$stable << 3);
            composer.K();
            if (b83.j()) {
                b83.l();
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((kf6) itemScope, ((Number) index).intValue(), (y73) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
