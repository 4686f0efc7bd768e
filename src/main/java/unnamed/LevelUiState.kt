/*
 * The whole screen state LevelViewModel keeps and every tab reads: one immutable value, changed only by copy().
 */
package unnamed

import com.norbelia.level.model.CalibrationProfile
import com.norbelia.level.model.ExportArtifact
import com.norbelia.level.model.InspectionRecord
import com.norbelia.level.model.LevelMode
import com.norbelia.level.model.LevelPreferences
import com.norbelia.level.model.SensorReading

data class LevelUiState(
    val reading: SensorReading = SensorReading(),
    val uiLocked: Boolean = false,
    val selectedTabIndex: Int = 0,
    val mode: LevelMode = LevelMode.BULLSEYE,
    val targetAngleDeg: Double = 0.0,
    val preferences: LevelPreferences = LevelPreferences(),
    val calibrationProfiles: List<CalibrationProfile> = emptyList(),
    val records: List<InspectionRecord> = emptyList(),
    val isVip: Boolean = false,
    val isPermanentVip: Boolean = false,
    val trialRemaining: Int = 0,
    val exporting: Boolean = false,
    val exportArtifact: ExportArtifact? = null,
    val referenceTiltDeg: Double = 0.0,
    val slopeSpanMm: Int = 1200,
    val renovationPresetId: String = "frame_tv",
    val rawRollDeg: Double = 0.0,
    val rawPitchDeg: Double = 0.0,
    val frozenRollDeg: Double? = null,
    val frozenPitchDeg: Double? = null,
) {
    /** False for a missing sensor, a failed registration or a simulated reading. */
    val isSensorAvailable: Boolean get() = reading.sensorAvailable

    val isTrialAvailable: Boolean get() = trialRemaining > 0
}
