/*
 * The content of a tab screen that ComposeLambdaAdapter draws: a composable that takes the modifier to lay it out
 * with (the plain Modifier when none is given).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TabScreenContent(val content: @Composable (Modifier) -> kotlin.Unit) {

    companion object {
        @JvmStatic
        @Composable
        fun render(screen: TabScreenContent, modifier: Modifier?) {
            screen.content(modifier ?: Modifier)
        }
    }
}
