/*
 * Composes RecordsTabScreen in a Robolectric activity from a LevelUiState held in a
 * mutableStateOf, then reads the semantics tree to check the shown texts and drives clicks and a
 * SetText action. Each screen callback appends a tag to calls, so one list assertion checks both
 * which callbacks fired and in what order. Assigning a new state value afterwards recomposes the
 * same content into its empty, VIP form.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.norbelia.level.all
import com.norbelia.level.clickText
import com.norbelia.level.click
import com.norbelia.level.idle
import com.norbelia.level.semanticsRoot
import com.norbelia.level.texts
import com.norbelia.level.model.ExportArtifact
import com.norbelia.level.model.ExportArtifactKind
import com.norbelia.level.model.InspectionRecord
import com.norbelia.level.model.LevelPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w420dp-h2400dp")
class RecordsTabScreenTest {

    @Test
    fun recordsTabShowsProjectStatsRowsAndEmptyStateAndReachesItsCallbacks() {
        val records = listOf(
            InspectionRecord(id = "r1", spotName = "North wall", deltaDeg = 0.12, passed = true, isSample = true),
            InspectionRecord(id = "r2", spotName = "Floor", deltaDeg = -0.8, passed = false),
        )
        val artifact = ExportArtifact(ExportArtifactKind.values().first(), "/x/report.png", "report.png", 1536, false, 1L)
        // Held in a mutableStateOf so that assigning state.value later recomposes the screen
        // without a second setContent.
        val state = mutableStateOf(
            LevelUiState(preferences = LevelPreferences(projectTitle = "Hall A"), records = records, trialRemaining = 3,
                exportArtifact = artifact)
        )
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Callbacks are positional and the tags name them; capture and clear are never
            // triggered, so they are absent from the expected list.
            RecordsTabScreen(state.value, levelPalette(), { calls += "title:$it" }, { calls += "capture" },
                { calls += "clear" }, { calls += "samples" }, { calls += "delete:$it" }, { calls += "open" },
                { calls += "banner" }, { calls += "export" }, { calls += "share" })
        }
        idle()

        val texts = activity.semanticsRoot().texts()
        // Derived values: 1 of 2 records passed gives 50%; 0.80° is the largest absolute delta and
        // 0.46° the mean, (0.12 + 0.80) / 2; 1536 / 1024 gives 1.5 KB.
        for (t in listOf("Project title", "Total", "2", "50%", "0.80°", "0.46°", "1. North wall", "2. Floor", "Sample",
                "Pass", "Fail", "report.png · 1.5 KB", "Invite friends", "3 free uses left", "Credits · 500")) {
            assertTrue("$t in $texts", t in texts)
        }
        assertEquals(AnnotatedString("Hall A"), activity.semanticsRoot().all().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) })

        // Project titles are cut to 40 characters before they reach the callback.
        activity.semanticsRoot().all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("x".repeat(50)))
        // Takes the last node whose subtree holds the row text and a click action; clicking its
        // first clickable node fires delete with r1.
        val row = activity.semanticsRoot().all().last { n -> "1. North wall" in n.texts() && n.all().any { SemanticsActions.OnClick in it.config } }
        row.all().first { SemanticsActions.OnClick in it.config }.click()
        // In order these reach export, share, banner and open, so the plain Share button reaches
        // the callback tagged open.
        for (label in listOf("Export report", "Share CSV", "Invite friends", "Share")) activity.clickText(label)
        assertEquals(listOf("title:" + "x".repeat(40), "delete:r1", "export", "share", "banner", "open"), calls)

        // With no records, no artifact and permanent VIP, the empty state shows and the invite
        // banner is gone.
        state.value = state.value.copy(records = emptyList(), exportArtifact = null, isPermanentVip = true)
        idle()
        val emptyTexts = activity.semanticsRoot().texts()
        assertTrue(emptyTexts.toString(), "No records yet" in emptyTexts && "Invite friends" !in emptyTexts && "1. North wall" !in emptyTexts)
        activity.clickText("Load samples")
        assertEquals("samples", calls.last())
    }
}
