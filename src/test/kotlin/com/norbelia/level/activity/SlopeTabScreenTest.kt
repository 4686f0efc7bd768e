/*
 * Composes the SlopeTabScreen bridge alone in a plain ComponentActivity from a fixed LevelUiState,
 * then reads its texts and clicks its controls. The first test checks the derived figures, the
 * preset verdict and the trial count, and that each control calls its own callback in screen
 * order. The second checks the fallback for an unknown preset id and the VIP display. Since the
 * state never changes, every click starts from the same values.
 */
package com.norbelia.level.activity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import com.norbelia.level.clickableWith
import com.norbelia.level.clickables
import com.norbelia.level.click
import com.norbelia.level.idle
import com.norbelia.level.model.RenovationPreset
import com.norbelia.level.semanticsRoot
import com.norbelia.level.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LevelUiState
import unnamed.SlopeTabScreen
import unnamed.levelPalette

@RunWith(RobolectricTestRunner::class)
class SlopeTabScreenTest {

    /**
     * Logs callbacks in click order: strings for tip, select, apply and save, an Int span and
     * Double angles.
     */
    private val calls = mutableListOf<Any>()

    /** Composes the tab the way MainActivity does (same import, positional arguments) and returns its semantics root. */
    private fun show(state: LevelUiState): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The positional lambdas must match the bridge's parameter order; a swap shows up as wrong
        // entries in calls.
        activity.setContent {
            SlopeTabScreen(
                state,
                levelPalette(),
                { calls += "tip" },
                { span: Int -> calls += span },
                { angle: Double -> calls += angle },
                { preset: RenovationPreset -> calls += "select:" + preset.id },
                { preset: RenovationPreset -> calls += "apply:" + preset.id },
                { calls += "save" },
            )
        }
        idle()
        return activity.semanticsRoot()
    }

    @Test
    fun showsTheTriangleAndVerdictAndForwardsEveryControl() {
        // trialRemaining 2 without VIP should show the free-uses count.
        val root = show(LevelUiState(referenceTiltDeg = 1.0, slopeSpanMm = 1800, renovationPresetId = "bath_drain", trialRemaining = 2))
        val texts = root.texts()
        // 1800 mm at 1°: drop 31.4 mm, 1.75 %, hypotenuse 1.800 m, pitch 0.2:12, inside bath_drain's 1.5-2.8 %.
        for (t in listOf("31.4 mm", "1.75%", "1.800 m", "0.2:12", "1.00°", "2 free uses left", "Credits · 300",
                "Within the 1.50–2.80% range for Shower floor drain")) {
            assertTrue("$t in $texts", t in texts)
        }

        root.clickableWith("Use live tilt").click()
        root.clickableWith("600mm").click()
        // The stepper's two icon buttons are the only clickables without text: minus, then plus.
        root.clickables().filter { it.texts().isEmpty() }.forEach { it.click() }
        // Clicking the TV card itself selects it, while the shower card's inner Apply button
        // applies instead.
        root.clickables().last { "TV or picture frame" in it.texts() && "Apply to level" in it.texts() }.click()
        root.clickables().last { "Shower floor drain" in it.texts() && "Apply to level" in it.texts() }
            .clickableWith("Apply to level").click()
        root.clickableWith("Save and copy spec").click()

        assertEquals(listOf("tip", 600), calls.take(2))
        // Each stepper click starts from the fixed 1.0°, so minus gives 0.9 and plus gives 1.1
        // rather than returning to 1.0.
        assertEquals(0.9, calls[2] as Double, 1e-9)
        assertEquals(1.1, calls[3] as Double, 1e-9)
        assertEquals(listOf("select:frame_tv", "apply:bath_drain", "save"), calls.drop(4))
    }

    @Test
    fun anUnknownPresetFallsBackToTheFirstAndJudgesItsRange() {
        // At 2° the slope is about 3.5%, well over the first preset's 0.55% limit; isVip hides the
        // free-uses count even with trialRemaining at 5.
        val texts = show(LevelUiState(referenceTiltDeg = 2.0, renovationPresetId = "gone", isVip = true, trialRemaining = 5)).texts()
        assertTrue(texts.toString(), "Steeper than the 0.55% limit for TV or picture frame" in texts)
        assertTrue(texts.toString(), "Unlimited" in texts && texts.none { it.endsWith("free uses left") })
    }
}
