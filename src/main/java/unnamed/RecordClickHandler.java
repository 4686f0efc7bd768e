/*
 * Binds one record to the row click callback: invoking it passes the record's getId result to
 * onRecordClick. ItemContentRenderer keeps one per row, replacing it when the callback or record
 * changes.
 */
package unnamed;

import com.norbelia.level.model.InspectionRecord;

final class RecordClickHandler implements m45 {
    final o45 onRecordClick;
    final InspectionRecord record;

    RecordClickHandler(o45 onRecordClick, InspectionRecord record) {
        this.onRecordClick = onRecordClick;
        this.record = record;
    }

    public final void onClick() {
        onRecordClick.invoke(record.getId());
    }

    @Override
    public Object invoke() {
        onClick();
        return lmb.a;
    }
}
