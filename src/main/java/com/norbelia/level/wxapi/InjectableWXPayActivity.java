/*
 * Wires member injection into the activity lifecycle. The constructor adds a context-available
 * listener, and that listener calls inject, which runs the generated pay injector once and then
 * does nothing on later calls.
 */
package com.norbelia.level.wxapi;

import android.content.Context;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WXPayEntryActivity_GeneratedInjector;

public abstract class InjectableWXPayActivity extends BaseWXPayActivity {

    /**
     * This is set before the injector runs, so a later inject call returns at once.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must live in this package. inject casts
     * this to WXPayEntryActivity, so the instance must be that class.
     */
    InjectableWXPayActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectableWXPayActivity.this.inject();
            }
        });
    }

    // Runs the member injection once, as soon as a context is available.
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WXPayEntryActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((WXPayEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
