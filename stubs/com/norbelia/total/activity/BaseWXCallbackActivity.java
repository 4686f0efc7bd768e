/*
 * The part the two WeChat callback stand-ins (login.BaseWXLoginEntryActivity and pay.BaseWXPayActivity) share, not
 * itself a stand-in for any SDK class: WeChat starts the app's entry activity with its answer; the injected WeChat API
 * reads that intent, hands the answer to the subclass's onResp, and the activity finishes.
 * generatedComponent() hands out the activity component the subclass's inject() uses.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.WXActivityComponent;

public abstract class BaseWXCallbackActivity extends ComponentActivity
        implements GeneratedComponentManager<Object>, IWXAPIEventHandler {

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
}
