/*
 * Enumerates four calibration surfaces, each tied to a label string resource id. getEntries hands
 * back a single entries list that is built from values() when the enum class initialises.
 */
package com.norbelia.level.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.norbelia.level.R;

public enum CalibrationSurface {
    FLAT(R.string.calibration_surface_flat),
    CASED(R.string.calibration_surface_cased),
    EDGE_H(R.string.calibration_surface_edge_h),
    EDGE_V(R.string.calibration_surface_edge_v);

    /**
     * This is created once at class load, so every getEntries call returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;

    CalibrationSurface(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
