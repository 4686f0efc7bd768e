/*
 * Checks the SetBuilderKt helpers: repeated arguments keep only their first position, and
 * optimizeReadOnlySet returns the shared empty set for zero elements, an equal set for one, and
 * the same instance for two.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetBuilderTest {

    @Test
    fun buildersKeepArgumentOrderDropDuplicatesAndShrinkSmallSets() {
        assertEquals(listOf("b", "a"), SetBuilderKt.buildLinkedSet("b", "a", "b").toList())
        assertEquals(listOf(3, 1), SetBuilderKt.buildSet(3, 1, 3).toList())
        assertEquals(listOf(0, 30, 45), SetBuilderKt.setOf(0, 30, 30, 45).toList())
        assertSame(SetBuilderKt.emptySet(), SetBuilderKt.optimizeReadOnlySet(LinkedHashSet<Any>()))
        assertEquals(setOf(7), SetBuilderKt.optimizeReadOnlySet(linkedSetOf(7)))
        val two = linkedSetOf(1, 2)
        assertSame(two, SetBuilderKt.optimizeReadOnlySet(two))
    }
}
