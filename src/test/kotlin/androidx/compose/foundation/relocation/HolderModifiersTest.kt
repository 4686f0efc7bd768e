/*
 * Checks that HolderModifiersKt.attachHolder yields the same modifier as
 * Modifier.bringIntoViewRequester with the same holder.
 */
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

// HolderModifiersKt (from unnamed/, moved into this package by the build).
class HolderModifiersTest {

    @Test
    fun attachHolderAddsTheRequesterElement() {
        val holder = HolderModifiersKt.createHolder()
        assertEquals(Modifier.bringIntoViewRequester(holder), HolderModifiersKt.attachHolder(Modifier, holder))
        // Modifiers built around different holders must compare unequal, so equality depends on
        // the holder itself.
        assertNotEquals(HolderModifiersKt.attachHolder(Modifier, HolderModifiersKt.createHolder()), HolderModifiersKt.attachHolder(Modifier, holder))
    }
}
