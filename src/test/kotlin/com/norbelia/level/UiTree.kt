package com.norbelia.level

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reads and clicks a Compose screen through its semantics tree (androidx.compose.ui.test is not available). */
fun idle() {
    // Compose's global snapshot observer starts once per JVM and may sit on an earlier test's looper: apply here.
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** The root of the unmerged tree, or of the merged one (where a button carries its children's texts and labels). */
fun Activity.semanticsRoot(merged: Boolean = false): SemanticsNode {
    fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val owner = find(window.decorView)!!.semanticsOwner
    return if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode
}

fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

fun SemanticsNode.texts(): List<String> = all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

fun SemanticsNode.clickables(): List<SemanticsNode> = all().filter { SemanticsActions.OnClick in it.config }

/** The innermost clickable node under this one that shows this text. */
fun SemanticsNode.clickableWith(text: String): SemanticsNode = clickables().last { text in it.texts() }

/** Clicks the innermost clickable node that shows this text. */
fun Activity.clickText(text: String) = semanticsRoot().clickableWith(text).click()
