/*
 * Drives the two WeChat callback activities and the refresh receiver under Robolectric, with
 * answers built the way the WeChat SDK sends them. fromWeChat packs a response into an Intent with
 * token, package, SDK version, content and checksum extras. Each entry activity is built with that
 * Intent and is expected to hand the answer to AGWXSignIn or AGWXPayResults, then finish whether
 * or not the answer was accepted. The refresh test checks that the receiver is registered and
 * that, with no signed WeChat present, no registration broadcast leaves the app.
 */
package com.norbelia.level.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.norbelia.total.activity.login.AGWXSignIn
import com.norbelia.total.activity.pay.AGWXPayResults
import com.tencent.mm.opensdk.channel.a.b as WXChecksum
import com.tencent.mm.opensdk.constants.Build as WXBuild
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// The WeChat SDK's classes carry no stack map frames; Robolectric's instrumentation writes them so the JVM loads them.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    /** An answer as WeChat sends it: the response's own bundle plus the SDK's token and checksum extras. */
    private fun fromWeChat(resp: BaseResp, checksumOf: String = "weixin://sendresp"): Intent {
        // checksumOf defaults to this same content, so by default the checksum extra and the
        // CONTENT extra are built from matching text.
        val content = "weixin://sendresp"
        val wechat = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME
        // resp::toBundle fills the new Bundle, so the response's fields travel as top-level extras
        // beside the SDK's own.
        return Intent().putExtras(Bundle().also(resp::toBundle))
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
            .putExtra(ConstantsAPI.SDK_VERSION, WXBuild.SDK_INT)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.CHECK_SUM, WXChecksum.a(checksumOf, WXBuild.SDK_INT, wechat))
    }

    @Test
    fun loginAnswerReachesTheSignInAndTheActivityFinishes() {
        // lastResponse() is read without a null check, so the test relies on the activity having
        // handed this answer over by the time setup() returns.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-1"; state = "login" }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp)).setup().get()
        assertEquals("auth-1", AGWXSignIn.lastResponse().code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forgedLoginAnswerIsDroppedAndTheActivityStillFinishes() {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "forged" }
        // Only checksumOf differs from the good case: the checksum is built from "other" while
        // CONTENT still holds the default. The answer must not reach the sign-in.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(resp, checksumOf = "other"))
            .setup().get()
        // lastResponse() may be null here, or hold a code from an earlier answer, so the test only
        // asserts that it is not the forged one.
        assertNotEquals("forged", AGWXSignIn.lastResponse()?.code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payResultReachesTheBillingAndTheActivityFinishes() {
        // A cancelled payment still counts as an answer: its prepay id and error code must both
        // arrive unchanged.
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = "prepay-1" }
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(resp)).setup().get()
        val seen = AGWXPayResults.lastResponse()
        assertEquals("prepay-1" to BaseResp.ErrCode.ERR_USER_CANCEL, seen.prepayId to seen.errCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refreshBroadcastRegistersAgainOnlyWithASignedWeChat() {
        val app = RuntimeEnvironment.getApplication()
        val refresh = Intent(ConstantsAPI.ACTION_REFRESH_WXAPP)
        // The receiver is found among the app's registered receivers for this action, so the test
        // itself does not register it.
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).any { it is AppRegister })
        app.sendBroadcast(refresh)
        // Broadcasts are delivered on the main looper, so the looper is idled before the effects
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // WeChat is not installed here, so the SDK's signature check refuses and nothing is sent to it.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any {
            it.type == Log.ERROR && it.msg.contains("signature check failed")
        })
        // No ACTION_HANDLE_APP_REGISTER broadcast was sent, so the failed check stopped the
        // registration.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == ConstantsAPI.ACTION_HANDLE_APP_REGISTER })
    }
}
