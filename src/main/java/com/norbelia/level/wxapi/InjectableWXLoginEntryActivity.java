/*
 * Hooks member injection into the activity lifecycle. The constructor registers a
 * context-available listener, and that listener calls inject, which runs the generated injector on
 * its first call only.
 */
package com.norbelia.level.wxapi;

import android.content.Context;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WXEntryActivity_GeneratedInjector;

public abstract class InjectableWXLoginEntryActivity extends BaseWXLoginEntryActivity {

    /**
     * This flag makes repeated inject calls, from the listener or from a subclass, do nothing
     * after the first one.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this class.
     * The cast in inject requires the runtime instance to be a WXEntryActivity.
     */
    InjectableWXLoginEntryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectableWXLoginEntryActivity.this.inject();
            }
        });
    }

    // Runs the member injection once, as soon as a context is available.
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WXEntryActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((WXEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
