/*
 * Models a layout size as one of two subclasses. Px holds a strictly positive pixel count, and
 * Undefined is one shared instance. Both pass a null DefaultConstructorMarker to the constructor,
 * which only delegates to the private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A layout dimension: either a positive pixel size or undefined.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public abstract class Dimension {

    public Dimension(DefaultConstructorMarker marker) {
        this();
    }

    private Dimension() {
    }

    public static final class Px extends Dimension {

        public final int px;

        public Px(int px) {
            super(null);
            this.px = px;
            // A px of 0 or less calls Intrinsics.throwIllegalArgument with the message. The throw null that follows means
            // the constructor never completes for such a value.
            if (px <= 0) {
                Intrinsics.throwIllegalArgument("px must be > 0.");
                throw null;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Px)) {
                return false;
            }

            Px px = (Px) other;
            if (this.px != px.px)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the pixel count itself, consistent with equals comparing only px.
            return px;
        }

        @Override
        public String toString() {
            return String.valueOf(px);
        }


    }

    public static final class Undefined extends Dimension {
        /**
         * The only instance. With no equals override, comparison is by identity.
         */
        public static final Undefined INSTANCE = new Undefined();

        private Undefined() {
            super(null);
        }

        @Override
        public String toString() {
            return "Dimension.Undefined";
        }
    }


}
