/*
 * The level tab as MainActivity calls it: typed Kotlin callbacks handed to the minified Java screen
 * (LevelTabScreenKt.renderLevelTabScreen) with the current composer. The file is not named LevelTabScreen.kt,
 * whose facade class would clash with the Java LevelTabScreenKt.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norbelia.level.model.CalibrationProfile
import com.norbelia.level.model.CalibrationSurface
import com.norbelia.level.model.LevelMode

@Composable
fun LevelTabScreen(
    state: LevelUiState,
    colors: LevelColors,
    onModeChange: (LevelMode) -> Unit,
    onToggleHold: () -> Unit,
    onTargetChange: (Double) -> Unit,
    onUseCurrentAngle: () -> Unit,
    onManualTilt: (roll: Double, pitch: Double) -> Unit,
    onToggleKeepScreenOn: () -> Unit,
    onToggleHaptic: () -> Unit,
    onCycleDamping: () -> Unit,
    onLogCheckpoint: (name: String, note: String) -> Unit,
    onFactoryZero: () -> Unit,
    onOneTapZero: () -> Unit,
    onFlipStart: () -> Unit,
    onFlipFinish: () -> Unit,
    onFlipCancel: () -> Unit,
    onSaveProfile: (name: String, surface: CalibrationSurface, onSaved: () -> Unit) -> Unit,
    onApplyProfile: (CalibrationProfile) -> Unit,
    onDeleteProfile: (id: String) -> Unit,
) {
    LevelTabScreenKt.renderLevelTabScreen(
        state, colors, onModeChange, onToggleHold, onTargetChange, onUseCurrentAngle, onManualTilt,
        onToggleKeepScreenOn, onToggleHaptic, onCycleDamping, onLogCheckpoint, onFactoryZero, onOneTapZero,
        onFlipStart, onFlipFinish, onFlipCancel, onSaveProfile, onApplyProfile, onDeleteProfile,
        currentComposer, 0, 0,
    )
}
