/*
 * Stand-in for the in-house SDK's entry object (com.norbelia.total.AnGuo). Its start-up sets up the stores and
 * dialogs the app uses; the SDK's server start-up and its own consent screen are not rebuilt, so the consent flag
 * answers agreed. The SDK's remote switches for the VIP badge and the more-apps link are not fetched: both show.
 */
package com.norbelia.total

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

object AnGuo {

    fun init(application: Application) {
        MMKV.initialize(application)
        DialogX.init(application)
    }

    fun isAgreePrivacyPolicy(): Boolean = true

    fun isShowVip(): Boolean = true

    @JvmStatic
    fun isShowMoreApps(): Boolean = true
}
