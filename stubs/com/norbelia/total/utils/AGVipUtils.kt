/*
 * Stand-in for the in-house SDK's VIP helper (com.norbelia.total.utils.AGVipUtils): the VIP state is read from the
 * SDK's own store, which no main code sets to paid, so the user is unpaid.
 */
package com.norbelia.total.utils

import com.tencent.mmkv.MMKV

object AGVipUtils {
    private fun store(): MMKV = MMKV.mmkvWithID("anguo_sdk")

    fun isVip(): Boolean = store().decodeString("vip", null) == "true"

    fun isPermanentVip(): Boolean = store().decodeString("vip_permanent", null) == "true"
}
