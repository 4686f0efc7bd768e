/*
 * Stand-in for the in-house SDK's app data bean (served by its admin server): here the app's own name, package
 * and version, as its package info gives them.
 */
package com.norbelia.total.bean

data class AdminParams(val appName: String, val packageName: String, val versionName: String?)
