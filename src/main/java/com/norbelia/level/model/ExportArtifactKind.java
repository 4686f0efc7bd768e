/*
 * Names the two export kinds, PNG and CSV, and keeps one cached entries list that getEntries
 * returns.
 */
package com.norbelia.level.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportArtifactKind {
    PNG,
    CSV;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
