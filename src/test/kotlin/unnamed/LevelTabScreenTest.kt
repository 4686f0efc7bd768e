/*
 * Renders LevelTabScreen in all three modes from one mutable state and checks both the semantics
 * text and the drawn dial pixels, then taps a tab and the 30° label. The state is swapped in
 * place, so each mode is rendered by the same composition. Only the first and third callbacks
 * record their argument; the rest do nothing, so the calls list shows just the mode choice and the
 * angle.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norbelia.level.all
import com.norbelia.level.clickText
import com.norbelia.level.idle
import com.norbelia.level.semanticsRoot
import com.norbelia.level.model.LevelMode
import com.norbelia.level.model.SensorReading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LevelTabScreenTest {

    /** The node's own text (not its children's). */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun threeModesShowTabsDialAndReadoutsAndTapsReachTheCallbacks() {
        val calls = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Roll 1.5 and pitch -0.5 give a total of about 1.58, which matches the readouts below.
        val reading = SensorReading(rollDeg = 1.5, pitchDeg = -0.5, totalTiltDeg = 1.58, barAngleDeg = 1.5, effectiveTiltDeg = 1.58)
        val state = mutableStateOf(LevelUiState(reading = reading))
        activity.setContent {
            LevelTabScreen(state.value, levelPalette(), { calls += it }, {}, { calls += it }, {}, { _, _ -> }, {}, {}, {},
                { _, _ -> }, {}, {}, {}, {}, {}, { _, _, _ -> }, {}, {})
        }
        val decor = activity.window.decorView
        // Besides these per-mode readouts, every mode must also show the three tab names and the
        // shared roll, pitch and tolerance line.
        val expected = mapOf(
            LevelMode.BULLSEYE to listOf("1.58°", "Right side high by 1.5°"),
            LevelMode.BAR to listOf("+1.50°", "Right side high by 1.5°", "Floor mode"),
            LevelMode.TARGET to listOf("1.58°", "1.6° over target, tilt less", "30°"),
        )
        val dials = expected.map { (mode, readouts) ->
            state.value = state.value.copy(mode = mode)
            idle()
            val texts = activity.semanticsRoot().all().mapNotNull { it.text() }
            // The default tolerance shows as ±0.3°. On failure, the message names the mode and
            // lists the texts found.
            assertTrue("$mode: $texts", texts.containsAll(listOf("Bullseye", "Bar", "Target", "Roll +1.50° · Pitch -0.50° · Tol ±0.3°") + readouts))
            // The dial is a canvas (no semantics): draw the window and read the 252 dp gauge under the mode tabs.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The bottom of the "Bar" tab, in root pixels, marks where the dial starts.
            val top = activity.semanticsRoot().all().first { it.text() == "Bar" }.boundsInRoot.bottom.toInt()
            // Rows 20 to 231 dp below the tabs are converted to pixels with the screen density,
            // and every second column is sampled.
            val gauge = (20 until 232).map { (it * activity.resources.displayMetrics.density).toInt() + top }
            val pixels = gauge.flatMap { y -> (0 until bitmap.width step 2).map { x -> bitmap.getPixel(x, y) } }
            // More than 200 distinct colours means something was drawn, not a blank or flat area.
            assertTrue("$mode: dial colours", pixels.toSet().size > 200)
            pixels
        }
        // Neighbouring modes must draw different dials, so a mode that redraws the same picture
        // fails.
        assertNotEquals(dials[0], dials[1])
        assertNotEquals(dials[1], dials[2])

        activity.clickText("Bar")
        activity.clickText("30°")
        // The tab tap delivered LevelMode.BAR and the label tap delivered 30.0, in that order.
        assertEquals(listOf<Any>(LevelMode.BAR, 30.0), calls)
    }
}
