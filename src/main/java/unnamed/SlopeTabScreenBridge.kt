/*
 * The slope tab as MainActivity calls it: hands the screen state, the palette and the six callbacks to the
 * minified SlopeTabScreen.slopeTabContent with the current composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norbelia.level.model.RenovationPreset

@Composable
fun SlopeTabScreen(
    state: LevelUiState,
    palette: LevelColors,
    onReadLiveTilt: () -> Unit,
    onSpanSelect: (Int) -> Unit,
    onAngleChange: (Double) -> Unit,
    onPresetSelect: (RenovationPreset) -> Unit,
    onPresetApply: (RenovationPreset) -> Unit,
    onSaveResult: () -> Unit,
) {
    SlopeTabScreen.slopeTabContent(
        state, palette, onReadLiveTilt, onSpanSelect, onAngleChange, onPresetSelect, onPresetApply, onSaveResult,
        currentComposer, 0,
    )
}
