/*
 * Lists four readout units, each tied to a label string resource id that getLabelRes returns, and
 * keeps a cached entries list.
 */
package com.norbelia.level.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.StringIds;

public enum ReadoutUnit {
    DEG(StringIds.unit_deg),
    PERCENT(StringIds.unit_percent),
    MM_PER_M(StringIds.unit_mm_per_m),
    PITCH12(StringIds.unit_pitch12);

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
