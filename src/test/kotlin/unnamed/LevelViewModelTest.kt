/*
 * Drives LevelViewModel on the Robolectric application and checks its effects where they land:
 * uiState, LevelStore, toasts, the clipboard, the sensor manager's listeners, exported files and
 * started activities. Most tests feed tilt through updateRawTilt instead of the sensor, call one
 * action, then read back saved preferences, profiles or records. Exports finish asynchronously, so
 * awaitExport polls until the exporting flag clears before the artifact is read.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import com.norbelia.level.data.LevelStore
import com.norbelia.level.model.CalibrationSurface
import com.norbelia.level.model.LevelMode
import com.norbelia.level.model.LevelModelsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LevelViewModelTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own view model.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val vm = LevelViewModel(app)
    /**
     * Both are getters, so every read sees the latest state and freshly loaded preferences.
     */
    private val state get() = vm.uiState.value
    private val prefs get() = LevelStore.loadPreferences()

    private fun awaitExport() {
        // Up to 400 rounds of idling and sleeping 10 ms, about four seconds, before it gives up
        // silently. The assertions after it then fail if the export never finished.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!state.exporting) return
            Thread.sleep(10)
        }
    }

    @Test
    fun sensorEventReachesTheReadingAndIsDroppedWhileHeld() {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        // Registers the listener with the shadow sensor manager; without it, the event below would
        // reach no one.
        vm.syncSensorState(true)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(1f, 0f, 9.75f)).build())
        // Roll is atan2(x, z) in degrees: atan2(1, 9.75) is about 5.86°.
        assertEquals(Math.toDegrees(Math.atan2(1.0, 9.75)), state.reading.rollDeg, 1e-6)
        assertTrue(state.isSensorAvailable)

        vm.toggleUiLock(true)
        // Locking the UI unregisters the listener, and raw tilt pushed while locked leaves the
        // reading unchanged.
        assertTrue(sensors.listeners.isEmpty())
        vm.updateRawTilt(5.0, 0.0)
        assertEquals(Math.toDegrees(Math.atan2(1.0, 9.75)), state.reading.rollDeg, 1e-6)
    }

    @Test
    fun oneTapFlipAndFactoryZeroChangeTheSavedOffsets() {
        vm.updateRawTilt(2.0, -1.0)
        vm.setTemporaryZero()
        // Temporary zero stores the current raw tilt, 2.0 and -1.0, as the offsets.
        assertEquals(listOf("temp_zero", 2.0, -1.0), prefs.run { listOf(activeProfileId, offsetRollDeg, offsetPitchDeg) })

        vm.updateRawTilt(0.8, 0.2)
        vm.freezeCurrentTilt()
        vm.updateRawTilt(-0.4, 0.0)
        vm.calibrateZeroWithFlip()
        assertEquals("temp_flip", prefs.activeProfileId)
        assertEquals(0.2, prefs.offsetRollDeg, 1e-9)
        // The offsets are half the sum of the frozen and current raw tilt: roll (0.8 + -0.4) / 2 =
        // 0.2 and pitch (0.2 + 0) / 2 = 0.1. The frozen value is cleared afterwards.
        assertEquals(0.1, prefs.offsetPitchDeg, 1e-9)
        assertNull(state.frozenRollDeg)

        vm.resetZeroAngle()
        assertEquals(listOf("factory_zero", 0.0, 0.0), prefs.run { listOf(activeProfileId, offsetRollDeg, offsetPitchDeg) })

        vm.updateRawTilt(20.0, 0.0)
        vm.setTemporaryZero()
        // 20° is past the ±15° limit, so zeroing is refused with a toast and the active profile
        // stays factory_zero.
        assertEquals("Tilt is beyond ±15°. Place the phone on a flatter surface.", ShadowToast.getTextOfLatestToast())
        assertEquals("factory_zero", prefs.activeProfileId)
    }

    @Test
    fun profileIsSavedAppliedAndDeleted() {
        vm.updateRawTilt(1.5, -0.5)
        // A blank name is replaced by one built from the surface and the roll, and the new profile
        // becomes active.
        vm.persistCalibrationSnapshot(" ", CalibrationSurface.FLAT)
        val profile = LevelStore.loadProfiles().single()
        assertEquals(listOf("Flat surface (+1.5°)", 1.5, -0.5), profile.run { listOf(name, offsetRollDeg, offsetPitchDeg) })
        assertEquals(profile.id, prefs.activeProfileId)

        vm.resetZeroAngle()
        vm.applyCalibrationProfile(profile)
        assertEquals(listOf(profile.id, 1.5, -0.5), prefs.run { listOf(activeProfileId, offsetRollDeg, offsetPitchDeg) })
        // Applying the profile after a reset restores its offsets and announces it by name.
        assertEquals("Profile applied: Flat surface (+1.5°)", ShadowToast.getTextOfLatestToast())

        vm.deleteCalibrationProfile(profile.id)
        assertTrue(LevelStore.loadProfiles().isEmpty() && state.calibrationProfiles.isEmpty())
        // Deleting the active profile falls back to factory_zero.
        assertEquals("factory_zero", prefs.activeProfileId)
    }

    @Test
    fun checkpointIsRecordedAndGraded() {
        vm.updateRawTilt(0.4, 0.3)
        // A blank spot name becomes "Point 1", and the note is trimmed.
        vm.saveCurrentReading(" ", " by the door ")
        val record = LevelStore.loadRecords().single()
        assertEquals(listOf("Point 1", "by the door", LevelMode.BULLSEYE, false), record.run { listOf(spotName, note, mode, passed) })
        // Total tilt is sqrt(0.4² + 0.3²) = 0.5. That is above the default 0.3° tolerance, so the
        // record fails.
        assertEquals(0.5, record.totalTiltDeg, 1e-9)
        assertEquals("Saved Point 1 (0.50°)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun slopeResultIsCopiedAndRecorded() {
        vm.applyCalibrationPreset(LevelModelsKt.getRENOVATION_PRESETS()[2])
        vm.calculateSlopeSpec()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The preset has span 1800 and 1.15°. tan 1.15° ≈ 0.02007 gives 2.01%, the drop is 1800 ×
        // 0.02007 ≈ 36.1 mm, and 12 × 0.02007 ≈ 0.24 shows as 0.2:12.
        assertEquals(
            "Level slope spec\nPreset: Shower floor drain\nSpan: 1800 mm\nAngle: 1.15°\nSlope: 2.01%\nDrop: 36.1 mm\nHypotenuse: 1.800 m\nPitch: 0.2:12",
            clip,
        )
        val record = state.records.single()
        assertEquals(listOf("Shower floor drain", LevelMode.TARGET, true), record.run { listOf(spotName, mode, passed) })
        // The result is kept as a passing target-mode record and saved.
        assertEquals(listOf(record), LevelStore.loadRecords())
    }

    @Test
    fun pngAndCsvExportsWriteTheirFiles() {
        // With no records, canExport refuses and explains why in a toast.
        assertFalse(vm.canExport())
        assertEquals("Add at least one record before exporting", ShadowToast.getTextOfLatestToast())
        vm.generateDemoRecords()

        vm.exportPngReport()
        awaitExport()
        val png = state.exportArtifact!!
        assertEquals(1080, BitmapFactory.decodeFile(png.filePath).width)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved in the app only ("))

        vm.exportCsvReport()
        awaitExport()
        // Rows end in CRLF, so the header, three records and the empty text after the last break
        // make five pieces.
        val rows = File(state.exportArtifact!!.filePath).readText().split("\r\n")
        // The header starts with a byte-order mark.
        assertEquals("\ufeffNo,Spot,Tilt°,Target°,|Δ|°,Tol°,Slope%,Drop mm/m,Status,Time,Note", rows[0])
        assertTrue(rows[3].startsWith("3,\"Window sill\",0.71,0.00,0.71,0.30,"))
        // 0.71 exceeds the 0.30 tolerance, so the third sample fails.
        assertTrue(rows[3].contains(",\"Fail\","))
        assertEquals(5, rows.size)
        // Both exports go to the reports folder under filesDir.
        assertEquals(File(app.filesDir, "reports"), File(png.filePath).parentFile)
        assertEquals("CSV exported", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lastExportIsSharedThroughTheFileProvider() {
        vm.generateDemoRecords()
        vm.exportCsvReport()
        awaitExport()
        vm.shareExport()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream is a content URI under this provider authority, ending with the export's file
        // name.
        assertEquals("com.norbelia.level.fileprovider", uri.authority)
        assertEquals(state.exportArtifact!!.fileName, uri.lastPathSegment)
    }

    @Test
    fun sampleRecordsReplaceEarlierSamples() {
        vm.saveCurrentReading("Hall", "")
        vm.generateDemoRecords()
        vm.generateDemoRecords()
        // Samples use fixed ids, so a second call replaces them instead of adding three more. They
        // sit at the front, and the earlier "Hall" record follows.
        assertEquals(listOf("sample_tv", "sample_bath", "sample_sill"), state.records.take(3).map { it.id })
        assertEquals(listOf(true, true, false), state.records.take(3).map { it.passed })
        assertEquals("Hall", state.records[3].spotName)
        // The saved list matches the state, in the same order.
        assertEquals(state.records, LevelStore.loadRecords())
    }

    @Test
    fun resetClearsRecordsAndTheLastExport() {
        vm.generateDemoRecords()
        vm.exportCsvReport()
        awaitExport()
        vm.clearAllRecords()
        assertTrue(state.records.isEmpty() && LevelStore.loadRecords().isEmpty())
        // Clearing the records also forgets the last export.
        assertNull(state.exportArtifact)
        assertEquals("Records cleared", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun toleranceChangeRegradesRecords() {
        vm.generateDemoRecords()
        vm.updatePreferences { it.copy(toleranceDeg = 9.0) }
        // 9.0 is clamped to 5.0 as in the store, and every record is regraded against it and
        // passes.
        assertEquals(5.0, prefs.toleranceDeg, 0.0)
        assertTrue(LevelStore.loadRecords().all { it.passed && it.toleranceDeg == 5.0 })
        assertEquals(LevelStore.loadRecords(), state.records)
    }
}
