/*
 * Stand-in for the in-house SDK's WeChat login callback base (com.norbelia.total.activity.login.
 * BaseWXLoginEntryActivity). WeChat starts the app's WXEntryActivity with its answer; the injected WeChat API reads
 * that intent, a sign-in answer goes to the sign-in stand-in (which signs nobody in), and the activity finishes.
 * generatedComponent() hands out the activity component the subclass's inject() uses (both in BaseWXCallbackActivity).
 */
package com.norbelia.total.activity.login;

import com.norbelia.total.activity.BaseWXCallbackActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public abstract class BaseWXLoginEntryActivity extends BaseWXCallbackActivity {

    public static final int $stable = 8;

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            AGWXSignIn.onAuthResponse((SendAuth.Resp) resp);
        }
    }
}
