/*
 * Stand-in for the in-house SDK's web-page helper: an external URL opens in whatever app handles it.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object AGWebPageUtils {

    fun openExternalUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: ActivityNotFoundException) {
            // Nothing on the device handles the URL.
        }
    }
}
