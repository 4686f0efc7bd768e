/*
 * Stand-in for the in-house SDK's device-maker checks (its analytics helper): read from android.os.Build.
 */
package com.norbelia.total.utils

import android.os.Build

object UmUtils {

    private fun maker(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) || Build.BRAND.equals(it, ignoreCase = true) }

    fun isVivo(): Boolean = maker("vivo")

    fun isOppo(): Boolean = maker("oppo")

    fun isHuaWei(): Boolean = maker("huawei")

    fun isHonor(): Boolean = maker("honor")

    fun isXiaomi(): Boolean = maker("xiaomi", "redmi")
}
