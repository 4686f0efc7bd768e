/*
 * Finds spans of non-newline characters in the text from d(), scanning forward from an index in a
 * and backward in b. Each passes the span's start and the index one past its last character to c,
 * and returns null when no such span exists. One shared instance is created lazily by
 * Companion.obtain and kept in a static field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextLineFinder extends zm0 {
    private static TextLineFinder instance;
    public static final TextLineFinder.Companion Companion = new TextLineFinder.Companion((DefaultConstructorMarker) null);
    public static final int MAX_LINES = 8;

    private TextLineFinder() {
        super();
    }

    public TextLineFinder(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final TextLineFinder getInstance() {
        return instance;
    }

    public static final void setInstance(TextLineFinder finder) {
        instance = finder;
    }

    // True when a non-newline run ends right before this index.
    private boolean isLineEnd(int index) {
        return index > 0 && d().charAt(index - 1) != '\n'
                && (index == d().length() || d().charAt(index) == '\n');
    }

    // True when a non-newline run starts at this index.
    private boolean isLineStart(int index) {
        return d().charAt(index) != '\n' && (index == 0 || d().charAt(index - 1) == '\n');
    }

    @Override
    public int[] a(int startIndex) {
        int length = d().length();
        if (length <= 0) {
            return null;
        } else {
            int i = startIndex;
            // Indices at or past the end give null; negative ones start from 0.
            if (startIndex >= length) {
                return null;
            } else {
                if (startIndex < 0) {
                    i = 0;
                }
                // Only newlines are skipped, since isLineStart is false on a newline.
                while (i < length && d().charAt(i) == '\n' && !this.isLineStart(i)) {
                    ++i;
                }
                if (i >= length) {
                    return null;
                } else {
                    int j = i + 1;
                    // On "ab\ncd", start 1 gives (1, 2), and start 2 skips the newline and gives
                    // (3, 5); the span begins at startIndex, not at the start of its run.
                    while (j < length && !this.isLineEnd(j)) {
                        ++j;
                    }
                    return this.c(i, j);
                }
            }
        }
    }

    @Override
    public int[] b(int startIndex) {
        int length = d().length();
        if (length <= 0) {
            return null;
        } else if (startIndex <= 0) {
            return null;
        } else {
            int end = startIndex;
            if (startIndex > length) {
                end = length;
            }
            // Steps back over newlines that end just before end; a startIndex beyond the length
            // counts as the length.
            while (end > 0 && d().charAt(end - 1) == '\n' && !this.isLineEnd(end)) {
                --end;
            }

            if (end <= 0) {
                return null;
            } else {
                int index;
                // Walks left to the run's start, stopping at 0: on "ab\ncd", start 3 gives (0, 2)
                // and start 4 gives (3, 4).
                for (index = end - 1; index > 0 && !this.isLineStart(index); --index) {
                }

                return this.c(index, end);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final TextLineFinder obtain() {
            // Created on the first call; later calls return the stored one until setInstance
            // replaces it.
            if (TextLineFinder.getInstance() == null) {
                TextLineFinder.setInstance(new TextLineFinder((DefaultConstructorMarker) null));
            }

            return TextLineFinder.getInstance();
        }
    }
}
