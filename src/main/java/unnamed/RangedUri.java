/*
 * Describes a range of a resource whose reference URI may be relative and is resolved against a
 * base through UriUtil. Two ranges of the same resolved resource that meet end to start can be merged
 * with coalesce. Equality and hashing use the unresolved reference.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.util.UriUtil;

/**
 * Defines a region of a resource.
 */
public final class RangedUri {

    /**
     * The start of the range.
     */
    public final long start;
    /**
     * The length of the range, or -1 to indicate that the range is unbounded.
     */
    public final long length;

    /**
     * Never null: the constructor replaces null with an empty string, so equals and hashCode can
     * call methods on it directly.
     */
    private final String referenceUri;
    /**
     * Filled lazily by hashCode; 0 means not yet computed.
     */
    private int cachedHashCode;

    /**
     * @param referenceUri See {@link #resolveUriString(String)}.
     * @param start The start of the range.
     * @param length The length of the range, or -1 to indicate that the range is unbounded.
     */
    public RangedUri(
             String referenceUri, long start, long length) {
        if (referenceUri == null) {
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Attempts to merge this {@link RangedUri} with another.
     *
     * @param other The {@link RangedUri} to merge.
     * @param baseUri The base uri to use when resolving the {@link #referenceUri}.
     * @return The merged {@link RangedUri}, or null if the two ranges cannot be merged.
     */
    public  RangedUri coalesce(
            RangedUri other, String baseUri) {
        String resolvedUriString = resolveUriString(baseUri);
        // A null other, or one that resolves to a different URI, never merges. The merged range
        // stores the resolved string as its reference.
        if (other == null || !resolvedUriString.equals(other.resolveUriString(baseUri))) {
            return null;
        }

        // An unbounded range has no end, so this branch needs a finite length. Example: this start
        // 0 length 100 and other start 100 length 50 give start 0 length 150. If other's length
        // were -1, the result would be unbounded.
        if (length != -1 && start + length == other.start) {
            // Other is immediately after this.
            return new RangedUri(
                    resolvedUriString,
                    start,
                    other.length == -1 ? -1 : length + other.length);
        } else if (other.length != -1 && other.start + other.length == start) {
            // This is immediately after other.
            return new RangedUri(
                    resolvedUriString,
                    other.start,
                    length == -1 ? -1 : other.length + length);
        }

        // Ranges that overlap or leave a gap are not merged. Example: start 0 length 100 with
        // start 150 length 50 returns null.
        return null;
    }

    /** Returns the resolved {@link Uri}. */
    public Uri toUri(String baseUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }

    /**
     * Returns the resolved uri represented by this instance, resolved using {@code baseUri} if
     * {@link #referenceUri} is relative.
     *
     * @param baseUri The base uri to use when resolving the {@link #referenceUri}.
     * @return The resolved uri represented by this instance.
     */
    public String resolveUriString(String baseUri) {
        return UriUtil.resolve(baseUri, referenceUri);
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RangedUri other = (RangedUri) obj;
        return start == other.start
                && length == other.length
                && referenceUri.equals(other.referenceUri);
    }

    @Override
    public int hashCode() {
        // A hash that comes out as exactly 0 is recomputed on every call. The long-to-int casts
        // keep only the low 32 bits.
        if (cachedHashCode == 0) {
            int result = 17;
            result = 31 * result + (int) start;
            result = 31 * result + (int) length;
            result = 31 * result + referenceUri.hashCode();
            cachedHashCode = result;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        return "RangedUri("
                + "referenceUri="
                + referenceUri
                + ", "
                + "start="
                + start
                + ", "
                + "length="
                + length
                + ")";
    }
}
