/*
 * Immutable holder of three ej3 values. The masked constructor substitutes default values built
 * with ud9.c(b64.i(...)) for chosen slots. Equality compares each slot with Intrinsics.areEqual.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shapes of components: small, medium and large.
 */
public final class Shapes {

    private final ej3 small;
    private final ej3 medium;
    private final ej3 large;

    public Shapes(ej3 small, ej3 medium, ej3 large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    /**
     * Each set bit of {@code mask} replaces the matching argument with its default shape.
     */
    public Shapes(ej3 small, ej3 medium, ej3 large, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select small, medium and large. Example: mask 5 sets small to
        // b64.i(4.0F) and large to b64.i(0.0F), and keeps the given medium. Mask 0 keeps all three
        // arguments.
        this((mask & 1) != 0 ? ud9.c(b64.i(4.0F)) : small, (mask & 2) != 0 ? ud9.c(b64.i(4.0F)) : medium,
                (mask & 4) != 0 ? ud9.c(b64.i(0.0F)) : large);
    }

    public ej3 getLarge() {
        return large;
    }

    public ej3 getMedium() {
        return medium;
    }

    public ej3 getSmall() {
        return small;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Shapes))
            return false;

        Shapes shapes = (Shapes) other;

        // Slots are checked in the order small, medium, large; the first mismatch returns false.
        if (!Intrinsics.areEqual(small, shapes.small))
            return false;

        if (!Intrinsics.areEqual(medium, shapes.medium))
            return false;

        if (!Intrinsics.areEqual(large, shapes.large))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, in the same slot order that equals uses.
        int result = small.hashCode();
        result = 31 * result + medium.hashCode();
        result = 31 * result + large.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Shapes(small=" + small + ", medium=" + medium + ", large=" + large + ")";
    }

}
