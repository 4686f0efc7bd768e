/*
 * Keeps an undo history of t2b items in a singly linked chain from head, newest first, and undone
 * items in a second chain from tail. offer records an item only when requestImmediate was called
 * or when more than the snapshot interval has passed since the last recorded time. enqueue then
 * ignores an item equal to the head, replaces the head when both j() strings match, or else pushes
 * it, empties the redo chain and, once the summed j() lengths pass capacity, drops the oldest
 * entry. undo and redo move the head item between the two chains and keep size in step.
 */
package unnamed;

import androidx.compose.foundation.text.UndoManagerKt;
import androidx.compose.foundation.text.UndoManager_jvmKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedQueue {

    private static final class Node {
        private Node next;
        private t2b item;

        public Node(Node next, t2b item) {
            super();
            this.next = next;
            this.item = item;
        }

        public final Node getNext() {
            return this.next;
        }

        public final t2b getItem() {
            return this.item;
        }

        public final void setNext(Node next) {
            this.next = next;
        }

        public final void setItem(t2b item) {
            this.item = item;
        }
    }

    /**
     * Upper bound for size, the summed j() lengths of the undo chain.
     */
    private final int capacity;
    private Node head;
    private Node tail;
    private int size;
    /**
     * Null until the first recorded item and read as 0 until then.
     */
    private Long lastTime;
    /**
     * Set by requestImmediate and cleared by the next enqueue, so it lets the next offer skip the
     * time check.
     */
    private boolean immediate;

    public DebouncedQueue(int capacity) {
        super();
        this.capacity = capacity;
    }

    public DebouncedQueue(int capacity, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: when bit 1 of i is set, capacity defaults to 100000.
        this((i & 1) != 0 ? 100000 : capacity);
    }

    // Drops the last node of the chain starting at head, i.e. the oldest entry.
    private void evictOldest() {
        Node node = head;
        Node next = node != null ? node.getNext() : null;

        // A one-node chain is left alone, so the newest item survives even when its text alone
        // exceeds capacity; at most one node goes per push.
        if (next != null) {
            while (true) {
                Node following = node != null ? node.getNext() : null;
                Node afterFollowing = following != null ? following.getNext() : null;
                if (afterFollowing == null) break;
                node = node.getNext();
            }

            if (node != null) {
                node.setNext(null);
            }
        }
    }

    public final void requestImmediate() {
        this.immediate = true;
    }

    public final void enqueue(t2b item) {
        immediate = false;

        Node headNode = head;
        // An item equal to the head changes nothing, not even the redo chain.
        if (Intrinsics.areEqual(item, headNode != null ? headNode.getItem() : null)) return;

        String current = item.j();
        Node headAgain = head;
        t2b headItem = headAgain != null ? headAgain.getItem() : null;
        String previous = headItem != null ? headItem.j() : null;

        // Same j() text: the head is swapped in place, size stays right because the lengths match,
        // and redo history is kept.
        if (Intrinsics.areEqual(current, previous)) {
            Node hn = head;
            if (hn != null) {
                hn.setItem(item);
            }
            return;
        }

        head = new Node(head, item);
        // A new entry discards all redo history.
        tail = null;
        size += item.j().length();
        if (size > capacity) {
            evictOldest();
        }
    }

    public final void offer(t2b item, long now) {
        if (!immediate) {
            long lastTimestamp = lastTime != null ? lastTime : 0L;
            // Needs strictly more than the interval: with lastTime 1000, now equal to 1000 plus
            // the interval is dropped and one millisecond later is recorded.
            if (now <= lastTimestamp + UndoManagerKt.getSNAPSHOTS_INTERVAL_MILLIS()) return;
        }

        // lastTime moves even when enqueue then skips the item as a duplicate.
        lastTime = now;
        enqueue(item);
    }

    public final t2b undo() {
        Node hn = head;
        if (hn != null) {
            Node next = hn.getNext();
            // Undo needs two nodes, so the oldest entry is never popped; the returned item is the
            // new head, the state to restore.
            if (next != null) {
                head = next;
                size -= hn.getItem().j().length();

                Node t = tail;
                // The undone item goes on the redo chain, newest first.
                tail = new Node(t, hn.getItem());
                return next.getItem();
            }
        }
        return null;
    }

    public final t2b redo() {
        Node t = tail;
        if (t != null) {
            Node newT = t.getNext();
            tail = newT;

            Node h = head;
            // The redone item returns to the undo chain without a capacity check.
            head = new Node(h, t.getItem());

            size += t.getItem().j().length();
            return t.getItem();
        }
        return null;
    }

    public static void offerDefault(DebouncedQueue thiz, t2b item, long now,
                                    int mask, Object unused) {
        // When bit 2 of mask is set, now was omitted and is taken from the clock.
        if ((mask & 2) != 0) {
            now = UndoManager_jvmKt.timeNowMillis();
        }
        thiz.offer(item, now);
    }

}
