/*
 * The records tab as MainActivity calls it: typed Kotlin parameters handed to the Java screen
 * (RecordsTabScreenKt.RecordsTabScreen) with the current composer. Not named RecordsTabScreen.kt: that
 * file class would clash with the Java class RecordsTabScreenKt.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun RecordsTabScreen(
    state: LevelUiState,
    palette: LevelColors,
    onProjectTitleChange: (String) -> Unit,
    onCapture: () -> Unit,
    onClearRecords: () -> Unit,
    onEmptyAction: () -> Unit,
    onRecordClick: (String) -> Unit,
    onOpenArtifact: () -> Unit,
    onBannerClick: () -> Unit,
    onExport: () -> Unit,
    onShare: () -> Unit,
) {
    RecordsTabScreenKt.RecordsTabScreen(
        state, palette, onProjectTitleChange, onCapture, onClearRecords, onEmptyAction, onRecordClick,
        onOpenArtifact, onBannerClick, onExport, onShare, currentComposer, 0, 0,
    )
}
