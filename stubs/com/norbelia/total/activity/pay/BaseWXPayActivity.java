/*
 * Stand-in for the in-house SDK's WeChat pay result base (com.norbelia.total.activity.pay.
 * BaseWXPayActivity). WeChat starts the app's WXPayEntryActivity with a pay result; the injected WeChat API reads
 * that intent, a pay result goes to the billing stand-in (which unlocks nothing), and the activity finishes.
 * generatedComponent() hands out the activity component the subclass's inject() uses.
 */
package com.norbelia.total.activity.pay;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.WXActivityComponent;

public abstract class BaseWXPayActivity extends ComponentActivity
        implements GeneratedComponentManager<Object>, IWXAPIEventHandler {

    public static final int $stable = 8;

    /** Set by the injector. */
    public IWXAPI api;

    /** Subclasses run their member injection here. */
    protected void inject() {
    }

    @Override
    public Object generatedComponent() {
        return new WXActivityComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            AGWXPayResults.onPayResponse((PayResp) resp);
        }
    }
}
