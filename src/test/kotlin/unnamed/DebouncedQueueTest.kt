/*
 * Checks DebouncedQueue's undo and redo history, its time-based dropping of offers, and the loss
 * of old entries past capacity.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DebouncedQueueTest {

    @Test
    fun undoAndRedoWalkTheHistory() {
        val queue = DebouncedQueue(100000)
        listOf("a", "ab", "abc").forEach { queue.enqueue(TextFieldValue(it)) }
        assertEquals("ab", queue.undo()?.text)
        assertEquals("a", queue.undo()?.text)
        // At the oldest entry, undo returns null instead of wrapping around.
        assertNull(queue.undo())
        assertEquals("ab", queue.redo()?.text)
        queue.enqueue(TextFieldValue("ax"))
        // A new entry after an undo discards what could be redone.
        assertNull(queue.redo())
        // The same text with another selection replaces the newest entry.
        queue.enqueue(TextFieldValue("ax", TextRange(1)))
        // One undo from the replaced "ax" goes back to "ab", so the selection change did not add
        // an entry.
        assertEquals("ab", queue.undo()?.text)
    }

    @Test
    fun offersWithinTheSnapshotIntervalAreDroppedUnlessImmediate() {
        val queue = DebouncedQueue(100000)
        queue.offer(TextFieldValue("a"), 10_000)
        // This offer comes only 2000 after the accepted 10 000 one, so it is dropped. The 15 001
        // offer is kept, so one undo lands on "a".
        queue.offer(TextFieldValue("ab"), 12_000)
        queue.offer(TextFieldValue("abc"), 15_001)
        assertEquals("a", queue.undo()?.text)
        queue.requestImmediate()
        // requestImmediate lets this offer in although it comes just 1 later. It replaces the redo
        // branch, so undo again gives "a".
        queue.offer(TextFieldValue("abcd"), 15_002)
        assertEquals("a", queue.undo()?.text)
    }

    @Test
    fun historyPastTheCapacityDropsTheOldest() {
        val queue = DebouncedQueue(3)
        queue.enqueue(TextFieldValue("ab"))
        queue.enqueue(TextFieldValue("abc"))
        // With capacity 3, the older entry is gone, leaving nothing to undo to.
        assertNull(queue.undo())
    }
}
