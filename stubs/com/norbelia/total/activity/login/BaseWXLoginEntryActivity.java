/*
 * Stand-in for the in-house SDK's WeChat login callback base (com.norbelia.total.activity.login.
 * BaseWXLoginEntryActivity). WeChat starts the app's WXEntryActivity with its answer; the injected WeChat API reads
 * that intent, a sign-in answer goes to the sign-in stand-in (which signs nobody in), and the activity finishes.
 * generatedComponent() hands out the activity component the subclass's inject() uses.
 */
package com.norbelia.total.activity.login;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.WXActivityComponent;

public abstract class BaseWXLoginEntryActivity extends ComponentActivity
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
        if (resp instanceof SendAuth.Resp) {
            AGWXSignIn.onAuthResponse((SendAuth.Resp) resp);
        }
    }
}
