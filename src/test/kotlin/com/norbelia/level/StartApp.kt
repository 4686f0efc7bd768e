package com.norbelia.level

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.norbelia.level.activity.MainActivity
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (`./build.sh start`): launches MyApp and MainActivity under Robolectric, shows each tab and
 * the SDK's About and account pages, saves a PNG of each under target/screens/ and prints their visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf("level", "slope", "records", "account").forEachIndexed { index, name ->
            if (index > 0) click(main, index)
            show(main, name)
        }
        show(Robolectric.buildActivity(AGAboutActivity::class.java).setup().get(), "about")
        show(Robolectric.buildActivity(AGAboutComposeActivity::class.java).setup().get(), "account-page")
    }

    /** Clicks the bottom bar's item number [index] (the tabs are the only selectable items with a click). */
    private fun click(activity: Activity, index: Int) =
        activity.semanticsRoot().all().filter { SemanticsProperties.Selected in it.config && SemanticsActions.OnClick in it.config }[index].click()

    private fun show(activity: Activity, name: String) {
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = activity.semanticsRoot().texts()
        println("== $name (${dir.path}/$name.png): ${texts.joinToString(" | ")}")
    }
}
