/*
 * Stand-in for the in-house SDK's page launcher. The VIP purchase page and the invite page are server-backed SDK
 * pages that are not rebuilt: each opens as a plain prompt that says what it stands for.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.norbelia.total.R

object AGPageUtils {

    fun openVip(activity: Activity) {
        MessageDialog.show(activity.getString(R.string.ag_vip_page_title), activity.getString(R.string.ag_vip_page_body), activity.getString(R.string.ag_ok))
    }

    fun openInvite(activity: Activity) {
        MessageDialog.show(activity.getString(R.string.ag_invite_page_title), activity.getString(R.string.ag_invite_page_body), activity.getString(R.string.ag_ok))
    }
}
