/*
 * Runs as plain JUnit with no Robolectric runner; each test feeds small literal inputs to one
 * class and checks its equality, string form, errors or stepping.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// The library pieces that need no Android runtime, one test per job, grouped by file.
class ValuePiecesTest {

    // AndroidContentDataType
    @Test
    fun contentDataTypeIsAValueOfItsAutofillType() {
        val text = AndroidContentDataType.of(1)
        assertTrue(text is ContentDataType)
        assertEquals(AndroidContentDataType.of(1), text)
        assertNotEquals(AndroidContentDataType.of(2), text)
        // equalsImpl compares a raw number with a wrapper: the same number matches, null never
        // does; hashCode and toString share the same raw-number helpers.
        assertTrue(AndroidContentDataType.equalsImpl(1, text))
        assertFalse(AndroidContentDataType.equalsImpl(1, null))
        assertEquals(text.hashCode(), AndroidContentDataType.hashCodeImpl(1))
        assertEquals("AndroidContentDataType(androidAutofillType=1)", AndroidContentDataType.toStringImpl(1))
    }

    // CounterFlow
    @Test
    fun counterFlowAddsDeltasToItsCurrentValue() {
        val counter = CounterFlow(5)
        // negate(3) on a counter at 5 returns true and leaves 8, that is 5 + 3; first() on the
        // flow yields the same 8.
        assertTrue(counter.negate(3))
        assertEquals(8, counter.value)
        assertEquals(8, runBlocking { counter.first() })
    }

    // Dimension
    @Test
    fun dimensionRejectsNonPositiveSizes() {
        // Zero is refused with that exact message; equal sizes compare equal and print as the bare
        // number.
        val error = assertThrows(IllegalArgumentException::class.java) { Dimension.Px(0) }
        assertEquals("px must be > 0.", error.message)
        assertEquals(Dimension.Px(3), Dimension.Px(3))
        assertEquals("3", Dimension.Px(3).toString())
        assertEquals("Dimension.Undefined", Dimension.Undefined.INSTANCE.toString())
    }

    // ObjectRegistry
    @Test
    fun registryRegistersReplacesAndUnregisters() {
        // ObjectRegistry is global, so it is cleared first; the repeated b keeps its first place,
        // and the blank name and null add nothing, leaving b, a.
        ObjectRegistry.clear()
        ObjectRegistry.register(NamedEntry { "b" })
        ObjectRegistry.register(NamedEntry { "a" })
        ObjectRegistry.register(NamedEntry { "  " })
        ObjectRegistry.register(null)
        ObjectRegistry.register(NamedEntry { "b" })
        assertArrayEquals(arrayOf("b", "a"), ObjectRegistry.keyNames())
        ObjectRegistry.replaceAllWith(NamedEntry { "c" })
        assertArrayEquals(arrayOf("c"), ObjectRegistry.keyNames())
        ObjectRegistry.unregister("c")
        ObjectRegistry.unregister(null)
        assertFalse(ObjectRegistry.containsName("c"))
        assertEquals(0, ObjectRegistry.size())
    }

    // Shapes
    @Test
    fun shapesMaskPicksTheDefaultSlots() {
        val given = RoundedCornerShape(8.dp)
        // Mask 5 is binary 101: the first and third slots take the defaults 4.dp and 0.dp while
        // the second keeps the given shape; mask 0 keeps all three, mask 2 changes the result.
        assertEquals(
            Shapes(RoundedCornerShape(4.dp), given, RoundedCornerShape(0.dp)),
            Shapes(given, given, given, 5, null),
        )
        assertEquals(Shapes(given, given, given), Shapes(given, given, given, 0, null))
        assertNotEquals(Shapes(given, given, given), Shapes(given, given, given, 2, null))
    }

    // TextLineFinder
    @Test
    fun lineFinderStepsOverParagraphs() {
        // Both obtain() calls return one instance, so the finder is shared.
        val finder = TextLineFinder.Companion(null).obtain()
        assertTrue(finder === TextLineFinder.Companion(null).obtain())
        TextLineFinder::class.java.getMethod("initialize", String::class.java).invoke(finder, "ab\n\ncd\n")
        // In ab\n\ncd\n (length 7) the paragraphs are 0 to 2 and 4 to 6, the empty line at index 3
        // is skipped, and stepping past either end gives null.
        assertArrayEquals(intArrayOf(0, 2), finder.following(0))
        assertArrayEquals(intArrayOf(4, 6), finder.following(2))
        assertNull(finder.following(6))
        assertArrayEquals(intArrayOf(4, 6), finder.preceding(7))
        assertArrayEquals(intArrayOf(0, 2), finder.preceding(4))
        assertNull(finder.preceding(0))
    }
}
