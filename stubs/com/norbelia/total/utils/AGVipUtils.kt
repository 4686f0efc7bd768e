/*
 * Stand-in for the in-house SDK's VIP helper (com.norbelia.total.utils.AGVipUtils): the VIP state is read from the
 * SDK's own store, which no main code sets to paid, so the user is unpaid. A paid action runs its work for a VIP
 * only; anyone else gets the VIP prompt naming the feature and its cost, which opens the VIP page.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.norbelia.total.R
import com.tencent.mmkv.MMKV

object AGVipUtils {
    private fun store(): MMKV = MMKV.mmkvWithID("anguo_sdk")

    fun isVip(): Boolean = store().decodeString("vip", null) == "true"

    fun isPermanentVip(): Boolean = store().decodeString("vip_permanent", null) == "true"

    fun vipFunction(activity: Activity, cost: Int, featureName: String, onGranted: () -> Unit) {
        if (isVip()) {
            onGranted()
            return
        }
        MessageDialog.show(
            activity.getString(R.string.ag_vip_prompt_title),
            activity.getString(R.string.ag_vip_prompt_body, featureName, cost),
            activity.getString(R.string.ag_vip_prompt_open),
            activity.getString(R.string.ag_cancel),
        ).setOkButton { _, _ ->
            AGPageUtils.openVip(activity)
            false
        }
    }
}
