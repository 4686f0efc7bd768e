/*
 * Tests dm8 built from three single-period children (a, a live b, c) with a seeded shuffle order.
 * It checks counts, uid lookups and window order, and that every period of the timeline J returns
 * is flagged as a placeholder.
 */
package androidx.media3.exoplayer

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.ShuffleOrder
import androidx.media3.exoplayer.source.SinglePeriodTimeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// dm8, the playlist timeline (from unnamed/, moved into this package by the build).
@RunWith(RobolectricTestRunner::class)
class PlaylistTimelineTest {

    /**
     * Supplies a fixed uid and child timeline; the uid is what comes back out of concatenated
     * period uids.
     */
    private class Holder(private val id: Any, private val child: Timeline) : MediaSourceInfoHolder {
        override fun getUid() = id
        override fun getTimeline() = child
    }

    /**
     * Seekable, lasting 1,000,000 µs; live sets both the dynamic and the live flag.
     */
    private fun single(live: Boolean) = SinglePeriodTimeline(1_000_000, true, live, live, null, MediaItem.EMPTY)

    /**
     * Seed 7 keeps the shuffle order the same on every run.
     */
    private val playlist = dm8(
        listOf(Holder("a", single(false)), Holder("b", single(true)), Holder("c", single(false))),
        ShuffleOrder.DefaultShuffleOrder(3, 7),
    )

    @Test
    fun timelineCountsAndLooksUpItsChildren() {
        assertEquals(3, playlist.windowCount)
        assertEquals(3, playlist.periodCount)
        val period = playlist.getPeriod(2, Timeline.Period(), true)
        assertEquals(2, period.windowIndex)
        // The third period's concatenated uid unwraps to its child's uid, "c".
        assertEquals("c", AbstractConcatenatedTimeline.getChildTimelineUidFromConcatenatedUid(period.uid!!))
        assertEquals(1, playlist.getIndexOfPeriod(playlist.getUidOfPeriod(1)))
        // A uid naming an unknown child, "z", yields INDEX_UNSET rather than an exception.
        assertEquals(C.INDEX_UNSET, playlist.getIndexOfPeriod(AbstractConcatenatedTimeline.getConcatenatedUid("z", 0)))
        // With repeat and shuffle off, window 0 is followed by window 1.
        assertEquals(1, playlist.getNextWindowIndex(0, Player.REPEAT_MODE_OFF, false))
        assertFalse(playlist.getPeriod(1, Timeline.Period()).isPlaceholder)
    }

    @Test
    fun placeholderCopyMarksEveryPeriod() {
        val copy = playlist.J(ShuffleOrder.DefaultShuffleOrder(3, 7))
        assertEquals(3, copy.windowCount)
        // Each period keeps the children's 1,000,000 µs duration while carrying the placeholder
        // flag.
        for (i in 0 until 3) {
            val period = copy.getPeriod(i, Timeline.Period(), true)
            assertTrue(period.isPlaceholder)
            assertEquals(1_000_000, period.durationUs)
        }
    }
}
