/*
 * Lists the three level modes BULLSEYE, BAR and TARGET, and exposes one cached entries list
 * through getEntries.
 */
package com.norbelia.level.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LevelMode {
    BULLSEYE,
    BAR,
    TARGET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
