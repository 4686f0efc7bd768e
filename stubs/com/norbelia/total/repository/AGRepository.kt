/*
 * Stand-in for the in-house SDK's app-data repository (its admin server): it answers from the app's package info.
 */
package com.norbelia.total.repository

import android.content.Context
import com.norbelia.total.bean.AdminParams

class AGRepository(private val context: Context) {

    fun appData(): AdminParams {
        val pm = context.packageManager
        val info = pm.getPackageInfo(context.packageName, 0)
        return AdminParams(context.applicationInfo.loadLabel(pm).toString(), context.packageName, info.versionName)
    }

    fun marketUrl(): String = "market://details?id=${context.packageName}"
}
