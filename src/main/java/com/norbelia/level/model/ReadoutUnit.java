/*
 * Lists four readout units, each tied to a label string resource id that getLabelRes returns, and
 * keeps a cached entries list.
 */
package com.norbelia.level.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.norbelia.level.R;

public enum ReadoutUnit {
    DEG(R.string.unit_deg),
    PERCENT(R.string.unit_percent),
    MM_PER_M(R.string.unit_mm_per_m),
    PITCH12(R.string.unit_pitch12);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The resource id is fixed per constant at construction.
     */
    private final int labelRes;

    ReadoutUnit(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
