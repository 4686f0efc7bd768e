/*
 * Stand-in for the in-house SDK's settings-page links: the app's store page, opening another package (or its
 * store page when it is not installed), and the contact page (an e-mail about the app).
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norbelia.total.viewmodel.AGViewModel

object AGSettingPageUtils {

    fun market(activity: Activity) {
        storePage(activity, activity.packageName)
    }

    // The view model served the SDK's download link; the store page stands in for it.
    fun openOrDownPackageName(activity: Activity, packageName: String, viewModel: AGViewModel) {
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) activity.startActivity(launch) else storePage(activity, packageName)
    }

    fun openContact(activity: Activity) {
        val subject = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    private fun storePage(activity: Activity, packageName: String) {
        AGWebPageUtils.openExternalUrl(activity, "market://details?id=$packageName")
    }
}
