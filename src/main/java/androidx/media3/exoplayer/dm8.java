/*
 * Presents an ordered array of s9b timelines as one concatenated s9b for vk0. The constructor
 * stores, for every child, the sum of the u() counts and of the n() counts of all children before
 * it, plus a map from uid to position. The overridden hooks turn a global index into a child by
 * binary search over those starts, and return that child's starts, uid or timeline. J makes a copy
 * under a new ShuffleOrder whose children are wrapped so that every period they return is
 * adjusted.
 */
package androidx.media3.exoplayer;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ShuffleOrder;
import unnamed.gt0;
import unnamed.s9b;
import unnamed.v87;
import unnamed.vk0;
import unnamed.z05;

final class dm8 extends vk0 {
    private final s9b[] m;
    private final int[] k;
    private final int[] l;
    private final Object[] n;
    private final HashMap o;
    private final int i;
    private final int j;

    private dm8(s9b[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        int count = timelines.length;
        this.m = timelines;
        this.k = new int[count];
        this.l = new int[count];
        this.n = uids;
        this.o = new HashMap();

        int sumU = 0;
        int sumN = 0;
        int index = 0;
        for (s9b timeline : timelines) {
            this.m[index] = timeline;
            // Both offsets are stored before this child's counts are added, so each holds the
            // child's own first global index; with child counts 2, 0, 3 the starts are 0, 2, 2.
            this.l[index] = sumU;
            this.k[index] = sumN;
            sumU += timeline.u();
            sumN += this.m[index].n();
            // A repeated uid overwrites the earlier entry, so x then finds the later child.
            this.o.put(uids[index], index);
            index++;
        }

        this.i = sumU;
        this.j = sumN;
    }

    /**
     * L and M walk the same collection, relying on it iterating in the same order twice so that
     * timeline i and uid i come from one v87.
     */
    private static s9b[] L(Collection collection) {
        s9b[] timelines = new s9b[collection.size()];
        Iterator iterator = collection.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            timelines[i++] = ((v87) iterator.next()).b();
        }
        return timelines;
    }

    private static Object[] M(Collection collection) {
        Object[] uids = new Object[collection.size()];
        Iterator iterator = collection.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            uids[i++] = ((v87) iterator.next()).a();
        }
        return uids;
    }

    /**
     * The list is a fixed-size view backed by m, not a copy.
     */
    List K() {
        return Arrays.asList(this.m);
    }

    @Override
    public int n() {
        return this.j;
    }

    @Override
    public int u() {
        return this.i;
    }

    @Override
    protected int x(Object uid) {
        Integer index = (Integer) this.o.get(uid);
        // An unknown uid gives -1 rather than an exception.
        return index == null ? -1 : index.intValue();
    }

    @Override
    protected int y(int index) {
        // Finds the last child whose start in k is at most index: with starts {0, 3, 3, 5}, index
        // 3 searches for the last start below 4 and gets child 2, so the empty child 1 is passed
        // over.
        return Util.binarySearchFloor(this.k, index + 1, false, false);
    }

    @Override
    protected int z(int index) {
        // Same search, over the u() starts in l.
        return Util.binarySearchFloor(this.l, index + 1, false, false);
    }

    @Override
    protected Object C(int index) {
        return this.n[index];
    }

    @Override
    protected int E(int index) {
        return this.k[index];
    }

    @Override
    protected int F(int index) {
        return this.l[index];
    }

    @Override
    protected s9b I(int index) {
        return this.m[index];
    }

    public dm8 J(ShuffleOrder shuffleOrder) {
        s9b[] shiftedTimelines = new s9b[this.m.length];
        int i = 0;
        while (i < this.m.length) {
            final s9b timeline = this.m[i];
            // Each wrapper keeps its own s9b.d scratch object, reused on every l call.
            shiftedTimelines[i] = new z05(timeline) {
                private final s9b.d g = new s9b.d();

                @Override
                public s9b.b l(int periodIndex, s9b.b period, boolean setIds) {
                    s9b.b result = super.l(periodIndex, period, setIds);
                    // After the child fills the period, s is queried for the entry at result.c;
                    // when i() holds, the period is reset through x with its own first five
                    // fields, gt0.g and true, and otherwise only its f flag is set.
                    if (super.s(result.c, this.g).i()) {
                        result.x(period.a, period.b, period.c, period.d, period.e, gt0.g, true);
                    } else {
                        result.f = true;
                    }
                    return result;
                }
            };
            i++;
        }
        // The copy shares the uid array, so uids and positions match this instance.
        return new dm8(shiftedTimelines, this.n, shuffleOrder);
    }

    public dm8(Collection collection, ShuffleOrder shuffleOrder) {
        this(L(collection), M(collection), shuffleOrder);
    }
}
