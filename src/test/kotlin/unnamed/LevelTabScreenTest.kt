package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norbelia.level.model.LevelMode
import com.norbelia.level.model.SensorReading
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelTabScreenTest {

    private fun root(view: View): SemanticsNode? {
        if (view is RootForTest) return view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun dump() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = mutableStateOf(LevelUiState(reading = SensorReading(rollDeg = 1.5, pitchDeg = -0.5, totalTiltDeg = 1.58, barAngleDeg = 1.5, effectiveTiltDeg = 1.58)))
        activity.setContent {
            LevelTabScreen(state.value, levelPalette(), {}, {}, {}, {}, { _, _ -> }, {}, {}, {}, { _, _ -> }, {}, {}, {}, {}, {},
                { _, _, _ -> }, {}, {})
        }
        for (mode in LevelMode.values()) {
            state.value = state.value.copy(mode = mode)
            shadowOf(Looper.getMainLooper()).idle()
            println("MODE $mode: " + texts(root(activity.window.decorView)!!))
        }
    }
}
