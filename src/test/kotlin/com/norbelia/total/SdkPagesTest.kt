/*
 * Opens the about and account pages, reads them through the Compose semantics tree, invokes click
 * actions and inspects the Intent the activity started. nodes idles before walking the merged
 * tree. labels joins a node's texts with its content descriptions. click invokes the OnClick
 * action of the first node that carries a given label. The last test checks that the view-model
 * factory asks its providers again on every get.
 */
package com.norbelia.total

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norbelia.level.all
import com.norbelia.level.idle
import com.norbelia.level.semanticsRoot
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.interfacee.net.AGBottomApi
import com.norbelia.total.interfacee.net.AccountAndSafeApi
import com.norbelia.total.viewmodel.AGModifyPhoneViewModel_Factory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SdkPagesTest {

    /** Every node of the merged tree, where an icon button carries its icon's description. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Idling first lets composition and layout finish; otherwise the tree can be empty or
        // stale.
        idle()
        return activity.semanticsRoot(merged = true).all()
    }

    /**
     * Merged nodes carry their children's text, and icon buttons carry only a content description,
     * so both lists are searched.
     */
    private fun SemanticsNode.labels() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())

    private fun List<SemanticsNode>.click(label: String) {
        // first throws when no node carries the label, and indexing config throws when the node
        // has no click action, so a missing control fails the test at this line.
        first { label in it.labels() }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aboutPageShowsTheAppAndItsLinkGoesToTheStoreOrMoreAppsByMaker() {
        // The first two makers expect this app's own store page, and the third expects the
        // com.norbelia.market page.
        for ((maker, page) in listOf("Xiaomi" to "com.norbelia.level", "HUAWEI" to "com.norbelia.level", "samsung" to "com.norbelia.market")) {
            // The manufacturer is set before each activity is built, so each page reads the value
            // for its own pass.
            ShadowBuild.setManufacturer(maker)
            val activity = Robolectric.buildActivity(AGAboutActivity::class.java).setup().get()
            val nodes = nodes(activity)
            assertTrue(nodes.flatMap { it.labels() }.containsAll(listOf("About", "Level")))
            nodes.click("Open in app store")
            val intent = shadowOf(activity).nextStartedActivity
            // The maker is the assertion message, so a failure names the pass that broke.
            assertEquals(maker, Intent.ACTION_VIEW to "market://details?id=$page", intent.action to intent.dataString)
        }
    }

    @Test
    fun accountPageShowsItsTitleAndTheContactActionOpensMail() {
        val activity = Robolectric.buildActivity(AGAboutComposeActivity::class.java).setup().get()
        val nodes = nodes(activity)
        // "Not signed in" assumes no stored account when the test starts.
        assertTrue(nodes.flatMap { it.labels() }.containsAll(listOf("My account", "Not signed in")))
        nodes.click("Contact us")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)
    }

    @Test
    fun factoryBuildsANewViewModelFromItsProvidersOnEachGet() {
        val app = RuntimeEnvironment.getApplication()
        var calls = 0
        // The Application provider counts its calls. The two API providers return empty objects,
        // since the view model is only built and never exercised.
        val factory = AGModifyPhoneViewModel_Factory.create(
            Provider<Application> { calls++; app },
            Provider<AccountAndSafeApi> { object : AccountAndSafeApi {} },
            Provider<AGBottomApi> { object : AGBottomApi {} },
        )
        val first = factory.get()
        assertSame(app, first.getApplication<Application>())
        assertNotSame(first, factory.get())
        // Two gets made two provider calls and returned two distinct instances, so the factory
        // caches neither the Application nor the view model.
        assertEquals(2, calls)
    }
}
