/*
 * Binds one record to the row click callback: invoking it passes the record's getId result to
 * onRecordClick. ItemContentRenderer keeps one per row, replacing it when the callback or record
 * changes.
 */
package unnamed;

import com.norbelia.level.model.InspectionRecord;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RecordClickHandler implements m45 {
    final Function1 onRecordClick;
    final InspectionRecord record;

    RecordClickHandler(Function1 onRecordClick, InspectionRecord record) {
        this.onRecordClick = onRecordClick;
        this.record = record;
    }

    public final void onClick() {
        onRecordClick.invoke(record.getId());
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
