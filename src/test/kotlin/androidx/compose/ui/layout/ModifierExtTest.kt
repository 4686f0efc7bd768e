package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test

// ModifierExtKt (from unnamed/, moved into this package by the build).
class ModifierExtTest {

    @Test
    fun decorateChainsAGlobalPositionCallback() {
        val callback: (LayoutCoordinates) -> Unit = {}
        assertEquals(Modifier.onGloballyPositioned(callback), ModifierExtKt.decorate(Modifier, callback))
    }
}
