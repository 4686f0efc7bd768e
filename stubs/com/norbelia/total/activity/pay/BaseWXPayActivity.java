/*
 * Stand-in for the in-house SDK's WeChat pay result base (com.norbelia.total.activity.pay.
 * BaseWXPayActivity). WeChat starts the app's WXPayEntryActivity with a pay result; the injected WeChat API reads
 * that intent, a pay result goes to the billing stand-in (which unlocks nothing), and the activity finishes.
 * generatedComponent() hands out the activity component the subclass's inject() uses (both in BaseWXCallbackActivity).
 */
package com.norbelia.total.activity.pay;

import com.norbelia.total.activity.BaseWXCallbackActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public abstract class BaseWXPayActivity extends BaseWXCallbackActivity {

    public static final int $stable = 8;

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            AGWXPayResults.onPayResponse((PayResp) resp);
        }
    }
}
