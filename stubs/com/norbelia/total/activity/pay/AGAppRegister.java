/*
 * Stand-in for the in-house SDK's WeChat re-register receiver (com.norbelia.total.activity.pay.AGAppRegister).
 * When WeChat sends its refresh broadcast, the app registers itself again with the WeChat open SDK, which checks
 * WeChat's signature first (the SDK default). The app's WeChat open-platform id is not in the commit; WX_APP_ID is a
 * placeholder for it.
 */
package com.norbelia.total.activity.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AGAppRegister extends BroadcastReceiver {

    public static final int $stable = 0;

    /** Placeholder for the app's WeChat open-platform id. */
    public static final String WX_APP_ID = "wx0000000000000000";

    @Override
    public void onReceive(Context context, Intent intent) {
        WXAPIFactory.createWXAPI(context, null).registerApp(WX_APP_ID);
    }
}
