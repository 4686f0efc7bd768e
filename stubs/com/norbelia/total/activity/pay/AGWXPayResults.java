/*
 * Stand-in for the in-house SDK's handling of WeChat pay results (the SDK asks its server whether the order was paid
 * and only then unlocks VIP). There is no server here: a result is only kept as the last one seen and nothing is
 * unlocked, so the user stays unpaid whatever the result says.
 */
package com.norbelia.total.activity.pay;

import com.tencent.mm.opensdk.modelpay.PayResp;

public final class AGWXPayResults {

    private static PayResp last;

    private AGWXPayResults() {
    }

    public static void onPayResponse(PayResp resp) {
        last = resp;
    }

    public static PayResp lastResponse() {
        return last;
    }
}
