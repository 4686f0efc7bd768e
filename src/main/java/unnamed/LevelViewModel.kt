/*
 * Holds the whole screen state of a spirit-level tool in one MutableStateFlow of LevelUiState and
 * exposes it read-only as uiState; each public method reads the current value, builds a new copy
 * and writes it back. Sensor readings arrive through the LevelSensor callback. That callback drops
 * them while the UI is locked; otherwise it stores them and, on tab 0, checks them against the
 * tolerance for haptic feedback. Preferences, calibration profiles and inspection records are
 * loaded from LevelStore at construction and written back whenever they change. updatePreferences
 * is the single path that clamps preferences and pushes damping and offsets to the sensor, while
 * report exports run on the IO dispatcher inside viewModelScope, guarded by the exporting flag.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norbelia.level.R
import com.norbelia.level.data.LevelStore
import com.norbelia.level.model.CalibrationProfile
import com.norbelia.level.model.CalibrationSurface
import com.norbelia.level.model.InspectionRecord
import com.norbelia.level.model.LevelConstants
import com.norbelia.level.model.LevelMath
import com.norbelia.level.model.LevelMode
import com.norbelia.level.model.LevelPreferences
import com.norbelia.level.model.LevelModelsKt
import com.norbelia.level.model.RenovationPreset
import com.norbelia.level.model.SensorReading
import com.norbelia.total.utils.AGTrialQuotaManager
import com.norbelia.total.utils.AGVipUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs

class LevelViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    private val appContext = application.applicationContext
    /**
     * Single mutable source of truth: every write goes through update with copy, so readers of
     * uiState always see one whole LevelUiState.
     */
    private val uiStateState = MutableStateFlow(LevelUiState())

    val uiState: StateFlow<LevelUiState> = uiStateState.asStateFlow()

    /**
     * The callback tests the state snapshot taken before the new reading is stored, so the lock,
     * tab, mode and target it uses are those in force when the reading arrived. The lock check
     * comes first, so a locked UI keeps showing the last reading unchanged.
     */
    private val sensorController: LevelSensor =
        LevelSensor(appContext) { reading: SensorReading ->
            val state = uiStateState.value
            if (state.uiLocked) {
                return@LevelSensor Unit
            }
            uiStateState.update { it.copy(reading = reading) }
            // Tolerance feedback runs only on tab index 0. The deviation is made absolute because
            // TARGET mode gives a signed difference: effective tilt 1.0° against target 1.5°
            // yields -0.5, which is checked as 0.5.
            if (state.selectedTabIndex == 0) {
                val deviation =
                    computeDeviation(reading, state.mode, state.targetAngleDeg)
                sensorController.checkAndVibrate(
                    abs(deviation),
                    state.preferences.toleranceDeg,
                    state.preferences.hapticEnabled,
                )
            }
        }

    /**
     * Runs once per ViewModel: it loads the stored state, pushes damping and offsets to the sensor
     * before any reading is shown, and fills the VIP fields.
     */
    init {
        var preferences = LevelStore.loadPreferences()
        // A blank stored title is replaced with the localized default only in memory; it is not
        // written back to LevelStore here.
        if (preferences.projectTitle.isBlank()) {
            preferences = preferences.copy(projectTitle = appContext.getString(R.string.level_default_project_title))
        }
        val profiles = LevelStore.loadProfiles()
        val records = LevelStore.loadRecords()
        sensorController.setDamping(preferences.damping)
        sensorController.setOffset(preferences.offsetRollDeg, preferences.offsetPitchDeg)
        uiStateState.update {
            it.copy(
                preferences = preferences,
                calibrationProfiles = profiles,
                records = records,
            )
        }
        refreshVipState()
    }

    /**
     * Builds a text summary of the slope triangle for the current reference angle and span and
     * copies it through ReportExporter.copyText. It also stores the result as a TARGET-mode
     * InspectionRecord at the head of the record list.
     */
    fun calculateSlopeSpec() {
        val state = uiStateState.value
        // An unknown preset id falls back to the first entry of RENOVATION_PRESETS, so that list
        // must not be empty or first() throws.
        val preset = LevelModelsKt.getRENOVATION_PRESETS().firstOrNull { it.id == state.renovationPresetId }
            ?: LevelModelsKt.getRENOVATION_PRESETS().first()
        val calcResult = LevelMath.computeSlopeTriangle(state.slopeSpanMm, state.referenceTiltDeg)
        val presetLabel = appContext.getString(preset.titleRes)
        // The hypotenuse is divided by 1000 before formatting, so a millimetre value is shown in
        // metres with three decimals: 2012.4 becomes 2.012.
        val summary =
            appContext.getString(
                R.string.level_slope_spec_export_simple,
                appContext.getString(R.string.level_app_name),
                presetLabel,
                calcResult.spanMm,
                LevelMath.formatFixed(calcResult.angleDeg, 2),
                LevelMath.formatFixed(calcResult.slopePercent, 2),
                LevelMath.formatFixed(calcResult.dropMm, 1),
                LevelMath.formatFixed(calcResult.hypotenuseMm / 1000.0, 3),
                LevelMath.formatFixed(calcResult.pitchPer12, 1),
            )
        ReportExporter.INSTANCE.copyToClipboard(appContext, "slope_spec", summary)
        // Safety is judged on slope percent against the preset's safe range, widened by 0.01 on
        // each side to absorb rounding; with a 1.0–2.0 range, 2.005 still counts as inside. A
        // later tolerance change in updatePreferences re-grades this record from deltaDeg instead.
        val slopeInSafety = calcResult.slopePercent in preset.minSafePct - 0.01..(preset.maxSafePct + 0.01)
        val slopeRecord =
            InspectionRecord(
                id = "rec_${UUID.randomUUID().toString().take(8)}",
                spotName = presetLabel,
                note = appContext.getString(R.string.level_slope_record_note, calcResult.spanMm, LevelMath.formatFixed(calcResult.dropMm, 1)),
                mode = LevelMode.TARGET,
                rollDeg = calcResult.angleDeg,
                pitchDeg = 0.0,
                totalTiltDeg = calcResult.angleDeg,
                targetDeg = preset.targetDeg,
                deltaDeg = calcResult.angleDeg - preset.targetDeg,
                toleranceDeg = state.preferences.toleranceDeg,
                slopePercent = calcResult.slopePercent,
                dropMmPerM = calcResult.dropMmPerM,
                passed = slopeInSafety,
                isSample = false,
                createdAt = System.currentTimeMillis(),
            )
        saveRecord(slopeRecord)
        refreshVipState()
        ToastMaster.show(R.string.level_slope_spec_generated)
    }

    /**
     * Flips the lock, then re-evaluates whether the sensor should run, so locking stops listening
     * through syncSensorState. A short vibration of 20 confirms the toggle when haptics are on.
     */
    fun toggleUiLock(screenActive: Boolean) {
        val locked = !uiStateState.value.uiLocked
        uiStateState.update { it.copy(uiLocked = locked) }
        sensorController.vibrateIf(20, uiStateState.value.preferences.hapticEnabled)
        syncSensorState(screenActive)
    }

    /**
     * Saves a new calibration profile. If the current preference offset exceeds 0.005° on either
     * axis, that offset is stored; otherwise the current raw tilt, clamped to ±15°, is used. For
     * example, offsets 0/0 with raw roll 20° store a roll of 15.
     */
    fun persistCalibrationSnapshot(
        name: String,
        calSurface: CalibrationSurface,
    ) {
        val currentState = uiStateState.value
        val preference = currentState.preferences
        val tiltSnapshot = currentState.reading
        val zeroVariables = abs(preference.offsetRollDeg) > 0.005 || abs(preference.offsetPitchDeg) > 0.005
        val safeRoll = if (zeroVariables) preference.offsetRollDeg else tiltSnapshot.rawRollDeg.coerceIn(-15.0, 15.0)
        val safePitch = if (zeroVariables) preference.offsetPitchDeg else tiltSnapshot.rawPitchDeg.coerceIn(-15.0, 15.0)
        // A blank name becomes the surface label plus the signed roll with one decimal, for
        // example the label followed by (+1.2°).
        val formattedName =
            name.trim().ifBlank {
                appContext.getString(calSurface.labelRes) + " (" + LevelMath.formatSignedDeg(safeRoll, 1) + "°)"
            }
        val profile =
            CalibrationProfile(
                id = "prof_${UUID.randomUUID().toString().take(8)}",
                name = formattedName,
                surface = calSurface,
                offsetRollDeg = safeRoll,
                offsetPitchDeg = safePitch,
                updatedAt = System.currentTimeMillis(),
            )
        // The new profile goes first and the list keeps at most 12, so saving a 13th drops the
        // oldest.
        val newProfilesList = (listOf(profile) + currentState.calibrationProfiles).take(LevelConstants.MAX_PROFILES_COUNT)
        LevelStore.saveProfiles(newProfilesList)
        // The new profile becomes active through updatePreferences, which persists the offsets and
        // passes them to the sensor.
        updatePreferences {
            it.copy(
                activeProfileId = profile.id,
                offsetRollDeg = safeRoll,
                offsetPitchDeg = safePitch,
            )
        }
        uiStateState.update {
            it.copy(
                calibrationProfiles = newProfilesList,
            )
        }
        refreshVipState()
        ToastMaster.show(R.string.level_calibration_saved)
    }

    /**
     * Only stores the tab index. The sensor's running state changes only when syncSensorState is
     * called afterwards.
     */
    fun selectedTabIndex(newIndex: Int) {
        uiStateState.update { it.copy(selectedTabIndex = newIndex) }
        refreshVipState()
    }

    /**
     * trialRemaining is 0 when there is no cached snapshot or trials are disabled, and a negative
     * count is raised to 0.
     */
    fun refreshVipState() {
        val isVip = AGVipUtils.isVip()
        val isPermanent = AGVipUtils.isPermanentVip()
        val quotaSnapshot = AGTrialQuotaManager.getCachedSnapshot()
        val remainingTrials = quotaSnapshot?.let { if (it.enabled) it.remainingCount.coerceAtLeast(0) else 0 } ?: 0
        uiStateState.update {
            it.copy(
                isVip = isVip,
                isPermanentVip = isPermanent,
                trialRemaining = remainingTrials,
            )
        }
    }

    /**
     * Sets the target to the current effective tilt, clamped to 0–90 and rounded to hundredths:
     * 12.3456 becomes 12.35.
     */
    fun snapToTilt() {
        val currentRaw = uiStateState.value.reading.effectiveTiltDeg
        val displayValue = Math.round(currentRaw.coerceIn(0.0, 90.0) * 100.0) / 100.0
        uiStateState.update { it.copy(targetAngleDeg = displayValue) }
    }

    /**
     * Returns at once while another export runs or when there are no records. The records exported
     * are those in the snapshot taken here, so records added during the export are left out.
     */
    fun exportPngReport() {
        val snapshot = uiStateState.value
        if (snapshot.exporting || snapshot.records.isEmpty()) return
        uiStateState.update { it.copy(exporting = true) }
        viewModelScope.launch {
            val artifactResult =
                withContext(Dispatchers.IO) {
                    ReportExporter.INSTANCE.exportPng(
                        appContext,
                        snapshot.preferences.projectTitle,
                        snapshot.preferences.toleranceDeg,
                        snapshot.records,
                    )
                }
            // A failed export returns null and keeps the previous artifact, so shareExport can
            // still share the last successful file.
            uiStateState.update { it.copy(exporting = false, exportArtifact = artifactResult ?: it.exportArtifact) }
            refreshVipState()
            if (artifactResult != null) {
                // savedToPublicMedia picks the message; otherwise the toast reports the local file
                // size through formatSize.
                if (artifactResult.savedToPublicMedia) {
                    ToastMaster.show(R.string.level_export_saved_to_gallery)
                } else {
                    ToastMaster.show(
                        appContext.getString(R.string.level_export_success_local_warning, ReportExporter.INSTANCE.formatFileSize(artifactResult.byteSize)),
                    )
                }
            } else {
                ToastMaster.show(R.string.level_export_failed)
            }
        }
    }

    /**
     * Clamps to 0–60 and rounds to hundredths: 61 becomes 60, and 3.14159 becomes 3.14.
     */
    fun changeReferenceAngle(newAngle: Double) {
        val rounded = Math.round(newAngle.coerceIn(0.0, 60.0) * 100.0) / 100.0
        uiStateState.update { it.copy(referenceTiltDeg = rounded) }
    }

    /**
     * Only sets the slope calculator fields. Unlike applyRenovationPreset, it leaves tolerance,
     * mode and tab untouched.
     */
    fun applyCalibrationPreset(preset: RenovationPreset) {
        uiStateState.update {
            it.copy(
                renovationPresetId = preset.id,
                slopeSpanMm = preset.defaultSpanMm,
                referenceTiltDeg = preset.targetDeg,
            )
        }
    }

    /**
     * Stores the given tilt in the state and forwards it to the sensor controller through
     * reportTilt.
     */
    fun updateRawTilt(
        rollDeg: Double,
        pitchDeg: Double,
    ) {
        uiStateState.update {
            it.copy(
                rawRollDeg = rollDeg,
                rawPitchDeg = pitchDeg,
            )
        }
        sensorController.reportTilt(rollDeg, pitchDeg)
    }

    /**
     * Stores the raw tilt as the first half of the flip calibration that calibrateZeroWithFlip
     * completes. Readings beyond ±15° on either axis are rejected with a toast and nothing is
     * frozen.
     */
    fun freezeCurrentTilt() {
        val tiltReading = uiStateState.value.reading
        val frozenRoll = abs(tiltReading.rawRollDeg) > 15.0
        val frozenPitch = abs(tiltReading.rawPitchDeg) > 15.0
        if (frozenRoll || frozenPitch) {
            ToastMaster.show(R.string.level_calibration_invalid)
            return
        }
        uiStateState.update {
            it.copy(
                frozenRollDeg = tiltReading.rawRollDeg,
                frozenPitchDeg = tiltReading.rawPitchDeg,
            )
        }
        sensorController.vibrateIf(28, uiStateState.value.preferences.hapticEnabled)
    }

    /**
     * Replaces any earlier sample records with three fixed ones and keeps real records after them,
     * up to 120 in total. withinTolerance is judged against the current tolerance: at 0.5° the
     * sill sample (delta 0.71) fails and the other two pass.
     */
    fun generateDemoRecords() {
        val now = System.currentTimeMillis()
        val currentTolerance = uiStateState.value.preferences.toleranceDeg
        val tvSample =
            InspectionRecord(
                id = "sample_tv",
                spotName = appContext.getString(R.string.level_sample_tv),
                note = appContext.getString(R.string.level_sample_note_wall),
                mode = LevelMode.BULLSEYE,
                rollDeg = 0.11,
                pitchDeg = -0.05,
                totalTiltDeg = 0.12,
                targetDeg = 0.0,
                deltaDeg = 0.12,
                toleranceDeg = currentTolerance,
                slopePercent = LevelMath.degToSlopePercent(0.12),
                dropMmPerM = LevelMath.degToDropMmPerM(0.12),
                passed = 0.12 <= currentTolerance,
                isSample = true,
                createdAt = now - 1000 * 60 * 6,
            )
        val bathSample =
            InspectionRecord(
                id = "sample_bath",
                spotName = appContext.getString(R.string.level_sample_bath),
                note = appContext.getString(R.string.level_sample_note_bath),
                mode = LevelMode.TARGET,
                rollDeg = 1.18,
                pitchDeg = 0.04,
                totalTiltDeg = 1.18,
                targetDeg = 1.15,
                deltaDeg = 0.03,
                toleranceDeg = currentTolerance,
                slopePercent = LevelMath.degToSlopePercent(1.18),
                dropMmPerM = LevelMath.degToDropMmPerM(1.18),
                passed = 0.03 <= currentTolerance,
                isSample = true,
                createdAt = now - 1000 * 60 * 3,
            )
        val windowSample =
            InspectionRecord(
                id = "sample_sill",
                spotName = appContext.getString(R.string.level_sample_sill),
                note = appContext.getString(R.string.level_sample_note_window),
                mode = LevelMode.BAR,
                rollDeg = 0.71,
                pitchDeg = 0.02,
                totalTiltDeg = 0.71,
                targetDeg = 0.0,
                deltaDeg = 0.71,
                toleranceDeg = currentTolerance,
                slopePercent = LevelMath.degToSlopePercent(0.71),
                dropMmPerM = LevelMath.degToDropMmPerM(0.71),
                passed = 0.71 <= currentTolerance,
                isSample = true,
                createdAt = now - 1000 * 60,
            )
        // The samples are dated 6, 3 and 1 minutes before now.
        val sampleCollection = listOf(tvSample, bathSample, windowSample)
        // Sample ids are fixed, so existing samples are filtered out before prepending; running
        // this twice still leaves only one copy of each.
        val filteredRecords =
            (sampleCollection + uiStateState.value.records.filterNot { it.isSample })
                .take(LevelConstants.MAX_RECORDS_COUNT)
        LevelStore.saveRecords(filteredRecords)
        uiStateState.update {
            it.copy(
                records = filteredRecords,
            )
        }
        ToastMaster.show(R.string.level_sample_records_loaded)
    }

    /**
     * Keeps at most 40 characters. Nothing is trimmed, so a blank title is stored as is.
     */
    fun setProjectTitle(value: String) {
        updatePreferences { preference ->
            preference.copy(projectTitle = value.take(40))
        }
    }

    /**
     * Clamps to 0–90 but does not round, unlike snapToTilt and changeReferenceAngle.
     */
    fun changeTargetAngle(newAngle: Double) {
        val clamped = newAngle.coerceIn(0.0, 90.0)
        uiStateState.update { it.copy(targetAngleDeg = clamped) }
    }

    /**
     * Uses the current raw tilt as the zero offset under the id temp_zero and discards any frozen
     * flip reading. Because out-of-range readings are rejected first, the later coerceIn calls
     * never change a value.
     */
    fun setTemporaryZero() {
        val tiltReading = uiStateState.value.reading
        if (abs(tiltReading.rawRollDeg) > 15.0 || abs(tiltReading.rawPitchDeg) > 15.0) {
            ToastMaster.show(R.string.level_calibration_invalid)
            return
        }
        val rollDeg = tiltReading.rawRollDeg.coerceIn(-15.0, 15.0)
        val pitchDeg = tiltReading.rawPitchDeg.coerceIn(-15.0, 15.0)
        uiStateState.update { it.copy(frozenRollDeg = null, frozenPitchDeg = null) }
        updatePreferences {
            it.copy(
                activeProfileId = LevelConstants.TEMP_ZERO_PROFILE_ID,
                offsetRollDeg = rollDeg,
                offsetPitchDeg = pitchDeg,
            )
        }
        sensorController.vibrateIf(30, uiStateState.value.preferences.hapticEnabled)
        ToastMaster.show(
            appContext.getString(R.string.level_temp_zero_success, LevelMath.formatSignedDeg(rollDeg, 2), LevelMath.formatSignedDeg(pitchDeg, 2)),
        )
    }

    /**
     * Damping steps to its next value, and updatePreferences passes it on to the sensor.
     */
    fun cycleDamping() {
        updatePreferences { preference ->
            preference.copy(damping = preference.damping.next())
        }
    }

    fun clearFrozenTilt() {
        uiStateState.update { it.copy(frozenRollDeg = null, frozenPitchDeg = null) }
    }

    fun changeMode(mode: LevelMode) {
        uiStateState.update { it.copy(mode = mode) }
    }

    /**
     * Only stores the span, clamped to 50–50000. The summary and record are built later by
     * calculateSlopeSpec.
     */
    fun recalculateSlopeSpec(spanMm: Int) {
        uiStateState.update {
            it.copy(
                slopeSpanMm = spanMm.coerceIn(50, 50000),
            )
        }
    }

    /**
     * An unknown id leaves the list unchanged but still rewrites it to LevelStore. The current
     * export artifact is kept.
     */
    fun deleteRecord(id: String) {
        val filteredRecords = uiStateState.value.records.filterNot { it.id == id }
        LevelStore.saveRecords(filteredRecords)
        uiStateState.update { it.copy(records = filteredRecords) }
    }

    fun toggleHapticFeedback() {
        updatePreferences { preference ->
            preference.copy(hapticEnabled = !preference.hapticEnabled)
        }
    }

    fun toggleScreenOn() {
        updatePreferences { preference ->
            preference.copy(keepScreenOn = !preference.keepScreenOn)
        }
    }

    /**
     * Completes the flip calibration. It needs a frozen reading from freezeCurrentTilt on both
     * axes and returns silently if either is missing. For example, frozen roll 0.8 and live roll
     * -0.4 give an offset of 0.2.
     */
    fun calibrateZeroWithFlip() {
        val state = uiStateState.value
        val saved1 = state.frozenRollDeg ?: return
        val saved2 = state.frozenPitchDeg ?: return
        val live = state.reading.rawRollDeg
        val pitch = state.reading.rawPitchDeg
        val tooTilted = abs(live) > 15.0 || abs(pitch) > 15.0
        if (tooTilted) {
            ToastMaster.show(R.string.level_calibration_invalid)
            return
        }
        // The midpoint of the frozen and the current raw tilt becomes the new offset.
        val newRoll = ((saved1 + live) / 2.0).coerceIn(-15.0, 15.0)
        val newPitch = ((saved2 + pitch) / 2.0).coerceIn(-15.0, 15.0)
        // Clearing the frozen values means a second call without a new freeze returns early.
        uiStateState.update { it.copy(frozenRollDeg = null, frozenPitchDeg = null) }
        updatePreferences {
            it.copy(
                activeProfileId = LevelConstants.TEMP_FLIP_PROFILE_ID,
                offsetRollDeg = newRoll,
                offsetPitchDeg = newPitch,
            )
        }
        sensorController.vibrateIf(40, uiStateState.value.preferences.hapticEnabled)
        ToastMaster.show(R.string.level_calibration_flip_saved)
    }

    /**
     * Records the current reading. BAR mode measures the absolute bar angle and the other modes
     * the total tilt. The target counts only in TARGET mode, so BAR and BULLSEYE store 0.
     */
    fun saveCurrentReading(
        name: String,
        note: String,
    ) {
        val state = uiStateState.value
        val tiltReading = state.reading
        // A blank name becomes the default with the next ordinal, so with 4 stored records the new
        // one is numbered 5. Names are cut to 30 characters and notes to 80.
        val cleanName = name.trim().take(30).ifBlank { appContext.getString(R.string.level_record_default, state.records.size + 1) }
        val measuredAngle = when (state.mode) {
            LevelMode.BAR -> abs(tiltReading.barAngleDeg)
            LevelMode.BULLSEYE, LevelMode.TARGET -> tiltReading.totalTiltDeg
        }
        val targetValue = if (state.mode == LevelMode.TARGET) state.targetAngleDeg else 0.0
        // In TARGET mode the delta is taken from effective tilt while the stored angle is total
        // tilt, so the two can disagree.
        val deltaAmount = computeDeviation(tiltReading, state.mode, targetValue)
        val newRecord = InspectionRecord(
            id = "rec_${UUID.randomUUID().toString().take(8)}",
            spotName = cleanName,
            note = note.trim().take(80),
            mode = state.mode,
            rollDeg = tiltReading.rollDeg,
            pitchDeg = tiltReading.pitchDeg,
            totalTiltDeg = measuredAngle,
            targetDeg = targetValue,
            deltaDeg = deltaAmount,
            toleranceDeg = state.preferences.toleranceDeg,
            slopePercent = LevelMath.degToSlopePercent(measuredAngle),
            dropMmPerM = LevelMath.degToDropMmPerM(measuredAngle),
            passed = abs(deltaAmount) <= state.preferences.toleranceDeg,
            isSample = false,
            createdAt = System.currentTimeMillis(),
        )
        saveRecord(newRecord)
        sensorController.vibrateIf(28, state.preferences.hapticEnabled)
        ToastMaster.show(
            appContext.getString(R.string.level_record_saved, cleanName, LevelMath.formatFixed(measuredAngle, 2)),
        )
    }

    /**
     * Also drops the export artifact, so shareExport does nothing until the next export.
     */
    fun clearAllRecords() {
        LevelStore.saveRecords(emptyList())
        uiStateState.update { it.copy(records = emptyList(), exportArtifact = null) }
        ToastMaster.show(R.string.level_records_cleared)
    }

    /**
     * Does nothing when there is no artifact; a toast appears only when share returns false.
     */
    fun shareExport() {
        val artifact = uiStateState.value.exportArtifact
        if (artifact != null && !ReportExporter.INSTANCE.shareArtifact(appContext, artifact)) {
            ToastMaster.show(R.string.level_export_share_failed)
        }
    }

    /**
     * A target above 0.01° selects TARGET mode, otherwise BULLSEYE. The tolerance goes through
     * updatePreferences, which clamps it to 0.1–5 and re-grades the records, before the tab
     * switches to 0.
     */
    fun applyRenovationPreset(preset: RenovationPreset) {
        val nextMode = if (preset.targetDeg > 0.01) LevelMode.TARGET else LevelMode.BULLSEYE
        updatePreferences {
            it.copy(toleranceDeg = preset.toleranceDeg)
        }
        uiStateState.update {
            it.copy(
                selectedTabIndex = 0,
                mode = nextMode,
                targetAngleDeg = preset.targetDeg,
                renovationPresetId = preset.id,
            )
        }
        ToastMaster.show(
            appContext.getString(
                R.string.level_renovation_preset_applied,
                appContext.getString(preset.titleRes),
                LevelMath.formatFixed(preset.targetDeg, 2),
                LevelMath.formatFixed(preset.toleranceDeg, 2),
            ),
        )
    }

    /**
     * Every preference change passes through here. The transform result is clamped (tolerance
     * 0.1–5, offsets ±15), persisted and pushed to the sensor, and only then published.
     */
    fun updatePreferences(transform: (LevelPreferences) -> LevelPreferences) {
        val preferences = uiStateState.value.preferences
        val safePreference =
            transform(preferences).run {
                copy(
                    toleranceDeg = toleranceDeg.coerceIn(0.1, 5.0),
                    offsetRollDeg = offsetRollDeg.coerceIn(-15.0, 15.0),
                    offsetPitchDeg = offsetPitchDeg.coerceIn(-15.0, 15.0),
                )
            }
        LevelStore.savePreferences(safePreference)
        sensorController.setDamping(safePreference.damping)
        sensorController.setOffset(safePreference.offsetRollDeg, safePreference.offsetPitchDeg)
        val oldTol = preferences.toleranceDeg
        val newTol = safePreference.toleranceDeg
        // When tolerance moves by more than 0.001, every stored record is re-graded against it and
        // persisted. For example, a record with delta -0.3 passes at tolerance 0.5 and fails at
        // 0.2.
        val records =
            if (abs(newTol - oldTol) > 0.001) {
                uiStateState.value.records.map { record ->
                    record.copy(
                        toleranceDeg = newTol,
                        passed = abs(record.deltaDeg) <= newTol,
                    )
                }.also { LevelStore.saveRecords(it) }
            } else {
                uiStateState.value.records
            }
        // Preferences and records are published in one update, so observers never see the new
        // tolerance alongside the old grades.
        uiStateState.update {
            it.copy(
                preferences = safePreference,
                records = records,
            )
        }
    }

    /**
     * BAR returns an absolute value. TARGET is signed, positive when the effective tilt exceeds
     * the reference; the reading handler and saveCurrentReading both rely on this.
     */
    fun computeDeviation(
        reading: SensorReading,
        mode: LevelMode,
        referenceTiltDeg: Double,
    ): Double =
        when (mode) {
            LevelMode.BAR -> abs(reading.barAngleDeg)
            LevelMode.BULLSEYE -> reading.totalTiltDeg
            LevelMode.TARGET -> reading.effectiveTiltDeg - referenceTiltDeg
        }

    /**
     * The sensor listens only while the screen is active, the UI is unlocked and a tab from 0 to 2
     * is selected. Callers must invoke this after any of these changes.
     */
    fun syncSensorState(screenActive: Boolean) {
        val state = uiStateState.value
        val shouldListen = screenActive && !state.uiLocked && state.selectedTabIndex in 0..2
        if (shouldListen) sensorController.start() else sensorController.stop()
    }

    /**
     * Follows the same guard, snapshot and IO flow as exportPngReport, with a single success
     * message.
     */
    fun exportCsvReport() {
        val snapshot = uiStateState.value
        if (snapshot.exporting || snapshot.records.isEmpty()) return

        uiStateState.update { it.copy(exporting = true) }
        viewModelScope.launch {
            val artifactResult = withContext(Dispatchers.IO) {
                ReportExporter.INSTANCE.exportCsv(
                    appContext,
                    snapshot.preferences.projectTitle,
                    snapshot.preferences.toleranceDeg,
                    snapshot.records,
                )
            }
            uiStateState.update {
                it.copy(
                    exporting = false,
                    exportArtifact = artifactResult ?: it.exportArtifact,
                )
            }
            refreshVipState()
            if (artifactResult != null) {
                ToastMaster.show(R.string.level_export_success)
            } else {
                ToastMaster.show(R.string.level_export_failed)
            }
        }
    }

    /**
     * Stops the sensor so it does not keep listening after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        sensorController.stop()
    }

    /**
     * Sets both offsets to zero under factory_zero and drops any frozen flip reading.
     */
    fun resetZeroAngle() {
        uiStateState.update { it.copy(frozenRollDeg = null, frozenPitchDeg = null) }
        updatePreferences {
            it.copy(
                activeProfileId = LevelConstants.FACTORY_PROFILE_ID,
                offsetRollDeg = 0.0,
                offsetPitchDeg = 0.0,
            )
        }
        ToastMaster.show(R.string.level_calibration_factory_reset)
    }

    /**
     * Returns false silently while an export runs, and false with a toast when there are no
     * records.
     */
    fun canExport(): Boolean {
        val state = uiStateState.value
        return when {
            state.exporting -> false
            state.records.isEmpty() -> {
                ToastMaster.show(R.string.level_export_requires_records)
                false
            }
            else -> true
        }
    }

    /**
     * Allowed when an offset above 0.005° is set on either axis, or when the raw tilt is within
     * ±15° on both axes. Only otherwise does it show a toast and return false; offsets 0 with raw
     * roll 20° gives false.
     */
    fun canCalibrate(): Boolean {
        val state = uiStateState.value
        val isZero = abs(state.preferences.offsetRollDeg) > 0.005 || abs(state.preferences.offsetPitchDeg) > 0.005
        val isCalibrating = abs(state.reading.rawRollDeg) > 15.0 || abs(state.reading.rawPitchDeg) > 15.0
        return if (isZero || !isCalibrating) {
            true
        } else {
            ToastMaster.show(R.string.level_calibration_invalid)
            false
        }
    }

    /**
     * Newest record first; when the list is already at 120, the oldest is dropped.
     */
    private fun saveRecord(record: InspectionRecord) {
        val records = (listOf(record) + uiStateState.value.records).take(LevelConstants.MAX_RECORDS_COUNT)
        LevelStore.saveRecords(records)
        uiStateState.update { it.copy(records = records) }
    }

    /**
     * changeReferenceAngle applies the same clamp again and rounds to hundredths.
     */
    fun syncReferenceTiltFromReading() {
        changeReferenceAngle(uiStateState.value.reading.effectiveTiltDeg.coerceIn(0.0, 60.0))
    }

    /**
     * The profile's offsets are clamped again by updatePreferences before they reach the sensor.
     */
    fun applyCalibrationProfile(profile: CalibrationProfile) {
        updatePreferences {
            it.copy(
                activeProfileId = profile.id,
                offsetRollDeg = profile.offsetRollDeg,
                offsetPitchDeg = profile.offsetPitchDeg,
            )
        }
        ToastMaster.show(appContext.getString(R.string.level_calibration_profile_applied, profile.name))
    }

    /**
     * When the deleted profile is active, resetZeroAngle runs first with its own toast, and only
     * then is the shortened list published.
     */
    fun deleteCalibrationProfile(id: String) {
        val filteredProfiles = uiStateState.value.calibrationProfiles.filterNot { it.id == id }
        LevelStore.saveProfiles(filteredProfiles)
        if (uiStateState.value.preferences.activeProfileId == id) {
            resetZeroAngle()
        }
        uiStateState.update { it.copy(calibrationProfiles = filteredProfiles) }
    }
}
