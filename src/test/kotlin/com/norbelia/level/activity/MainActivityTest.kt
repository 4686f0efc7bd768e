/*
 * Four Robolectric test classes drive MainActivity through its semantics tree and its DialogX
 * views. They cover tab switching with the keep-screen-on flag and a saved setting, sensor
 * registration tied to resume and focus, a paid action before and after VIP is set, and a reset
 * that asks first. Clicks go through helpers that idle the main looper afterwards, so the state a
 * click changes is visible to the next assertion.
 */
package com.norbelia.level.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.norbelia.level.clickText
import com.norbelia.level.data.LevelStore
import com.norbelia.level.idle
import com.norbelia.level.semanticsRoot
import com.norbelia.level.texts
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** MainActivity, created and shown; each test class below runs in a JVM of its own (see pom.xml). */
private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** The DialogX dialog's texts: plain views over the window. */
private fun MainActivity.dialogTexts(): List<TextView> {
    // Depth-first collection of every TextView under the view, the view itself included.
    fun walk(v: View): List<TextView> = listOfNotNull(v as? TextView) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    // Only shown views count, so hidden text elsewhere in the window cannot match.
    return walk(window.decorView).filter { it.isShown }
}

private fun MainActivity.clickDialogButton(text: String) {
    // Matches the exact text of the first shown view; with no match, first throws
    // NoSuchElementException.
    dialogTexts().first { it.text.toString() == text }.performClick()
    idle()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts its own activity on
     * first use.
     */
    private val activity by lazy { startMain() }

    /**
     * Infix and binds tighter than !=, so this tests the masked bit.
     */
    private fun keepsScreenOn() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun startsOnTheLevelTabAndSwitchesTabsWithTheScreenFlagAndSettings() {
        val texts = activity.semanticsRoot().texts()
        for (t in listOf("Level", "Slope", "Records", "Account", "Go VIP", "Bullseye", "Hold")) assertTrue("$t in $texts", t in texts)
        assertTrue(keepsScreenOn())

        // Leaving the level tab for records must clear the flag.
        activity.clickText("Records")
        assertTrue("No records yet" in activity.semanticsRoot().texts())
        assertFalse(keepsScreenOn())

        activity.clickText("Account")
        // Picking the 1.0° option on the account tab must reach LevelStore, not just the screen.
        activity.clickText("1.0°")
        assertEquals(1.0, LevelStore.loadPreferences().toleranceDeg, 0.0)

        activity.clickText("Slope")
        assertTrue("Presets" in activity.semanticsRoot().texts())
        assertTrue(keepsScreenOn())
    }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainActivitySensorsTest {

    @Test
    fun sensorsRunOnlyWhileResumedAndFocused() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Without an accelerometer there is nothing to register, and the first check would fail.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true)
        idle()
        assertFalse(sensors.listeners.isEmpty())
        // Losing focus while still resumed must unregister every listener.
        controller.windowFocusChanged(false)
        idle()
        assertTrue(sensors.listeners.isEmpty())
        controller.windowFocusChanged(true)
        idle()
        // After focus returns, pausing must unregister them as well.
        controller.pause()
        idle()
        assertTrue(sensors.listeners.isEmpty())
    }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainActivityPaidActionTest {

    private val activity by lazy { startMain() }

    @Test
    fun aPaidActionShowsTheVipPromptUnpaidAndRunsItsWorkWhenPaid() {
        activity.clickText("Records")
        activity.clickText("Load samples")
        // Unpaid, the share asks for VIP with this exact prompt and produces no export card.
        activity.clickText("Share CSV")
        assertTrue(activity.dialogTexts().any { it.text.toString() == "Share CSV ledger needs VIP (600 credits)." })
        assertTrue("Last export" !in activity.semanticsRoot().texts())
        activity.clickDialogButton("Cancel")

        // Paid is set by the test alone, in the SDK's own store.
        MMKV.mmkvWithID("anguo_sdk").encode("vip", "true")
        ShadowSystemClock.advanceBy(Duration.ofMillis(400)) // past the paid actions' tap debounce
        activity.clickText("Share CSV")
        // Polls up to 250 times, 20 ms apart (about 5 s), until the artifact text shows, because a
        // single idle does not bring the export result to the screen.
        repeat(250) { if (activity.semanticsRoot().texts().none { it.endsWith(".csv · 379 B") }) { Thread.sleep(20); idle() } }
        // Checks the name prefix and size of the CSV built from the loaded samples.
        assertTrue(activity.semanticsRoot().texts().any { it.startsWith("level_ledger_") && it.endsWith(".csv · 379 B") })
    }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainActivityResetTest {

    private val activity by lazy { startMain() }

    @Test
    fun resetAsksFirstAndClearsTheRecordsOnConfirm() {
        activity.clickText("Records")
        activity.clickText("Load samples")
        activity.clickText("Clear")
        // Cancel must leave all three sample records in the store.
        activity.clickDialogButton("Cancel")
        assertEquals(3, LevelStore.loadRecords().size)
        activity.clickText("Clear")
        // Confirming empties both the store and the screen.
        activity.clickDialogButton("Reset")
        assertTrue("No records yet" in activity.semanticsRoot().texts())
        assertEquals(0, LevelStore.loadRecords().size)
    }
}
