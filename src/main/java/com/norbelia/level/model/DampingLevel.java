/*
 * Defines three damping levels, each pairing a float alpha with a label resource id. next() steps
 * through the levels in a fixed loop.
 */
package com.norbelia.level.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.IllegalModeHandler;
import com.norbelia.level.R;

public enum DampingLevel {
    FAST(0.40f, R.string.damping_fast),
    BALANCED(0.19f, R.string.damping_balanced),
    PRECISION(0.09f, R.string.damping_precision);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * This is a per-constant value that falls from FAST at 0.40 to BALANCED at 0.19 to PRECISION
     * at 0.09.
     */
    private final float alpha;
    private final int labelRes;

    DampingLevel(float alpha, int labelRes) {
        this.alpha = alpha;
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final int getLabelRes() {
        return labelRes;
    }

    /**
     * next() cycles in declaration order and wraps around, so calling it three times starting from
     * FAST returns FAST again.
     */
    public final DampingLevel next() {
        switch (this) {
            case FAST:
                return BALANCED;
            case BALANCED:
                return PRECISION;
            case PRECISION:
                return FAST;
            default:
                IllegalModeHandler.handle();
                return null;
        }
    }
}
