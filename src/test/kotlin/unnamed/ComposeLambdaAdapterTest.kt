/*
 * Hosts ComposeLambdaAdapter in a plain ComponentActivity and checks that invoking it draws the
 * wrapped TabScreenContent's text as the only text on screen.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import com.norbelia.level.idle
import com.norbelia.level.semanticsRoot
import com.norbelia.level.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeLambdaAdapterTest {

    @Test
    fun adapterDrawsTheTabContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = ComposeLambdaAdapter(TabScreenContent { modifier -> Text("Tab body", modifier) })
        // invoke takes the composer and an int directly, so it is passed currentComposer and 0,
        // with empty padding.
        activity.setContent { adapter.invoke(PaddingValues(), currentComposer, 0) }
        idle()
        // A single text shows that the adapter adds no visible text of its own.
        assertEquals(listOf("Tab body"), activity.semanticsRoot().texts())
    }
}
