/*
 * Shows a Compose page titled my_account with a contact icon action. onCreate sets a three-level
 * tree: a theme, a back-bar scaffold, and a row-scoped action that opens a contact page through
 * AGSettingPageUtils. Unlike the about activity, it holds no view model and loads nothing, and the
 * scaffold body comes from a prebuilt lambda in ComposableSingletons.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import com.norbelia.total.R;
import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.ui.compose.AGBackKt;
import com.norbelia.total.ui.compose.components.AGThemeComponentsKt;
import com.norbelia.total.utils.AGSettingPageUtils;

import unnamed.ComposableLambdaKt;
import unnamed.ComponentActivityKt;
import unnamed.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.ContactIconKt;
import unnamed.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

public final class AGAboutComposeActivity extends Hilt_AGAboutComposeActivity {

    public static final int $stable = AGBaseActivity.$stable;

    /**
     * This is the action slot content, run in a RowScope. The getClass call throws if the scope is
     * null, and then ContactIcon is shown with a click callback.
     */
    private static final Unit composeBodyContent$lambda$2(final AGAboutComposeActivity aGAboutComposeActivity, RowScope rowScope, Composer composer, int i) {
        rowScope.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The trace markers are emitted only while a composition trace is active, and
            // traceEventEnd below closes the same event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2061413665, i, -1, "com.norbelia.total.activity.AGAboutComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AGAboutComposeActivity.kt:30)");
            }
            // The callback is remembered and rebuilt only when the activity reference changes or
            // no value is stored yet, so recompositions pass ContactIcon the same Function0
            // instance.
            boolean k = composer.changed(aGAboutComposeActivity);
            Object o = composer.rememberedValue();
            if (k || o == Composer.Companion.getEmpty()) {
                o = new Function0() {
                    @Override
                    public final Object invoke() {
                        return AGAboutComposeActivity.openContact$lambda$3(aGAboutComposeActivity);
                    }
                };
                composer.updateRememberedValue(o);
            }
            ContactIconKt.ContactIcon((Function0) o, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This builds the back bar. The action lambda goes in the fifth parameter position and the
     * static ComposableSingletons lambda in the sixth, the position where the about activity
     * passed its body.
     */
    private static final Unit composeBarContent$lambda$1(final AGAboutComposeActivity aGAboutComposeActivity, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465411239, i, -1, "com.norbelia.total.activity.AGAboutComposeActivity.onCreate.<anonymous>.<anonymous> (AGAboutComposeActivity.kt:24)");
            }
            // The key given to rememberComposableLambda equals the one that composeBodyContent
            // traces with, so the same action lambda instance survives recompositions.
            AGBackKt.AGBack(R.string.my_account, null, null, false, ComposableLambdaKt.rememberComposableLambda(2061413665, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return AGAboutComposeActivity.composeBodyContent$lambda$2(aGAboutComposeActivity, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, composer, 54), ComposableSingletons$AGAboutComposeActivityKt.INSTANCE.getLambda$_376048168$anguo(), null, null, null, false, composer, 221184, 974);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the root composable. When the composer requires execution, it wraps the bar content
     * in AGThemeCompose; otherwise it skips to the group end and reuses the prior output.
     */
    private static final Unit composeContent$lambda$0(final AGAboutComposeActivity aGAboutComposeActivity, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-460033914, i, -1, "com.norbelia.total.activity.AGAboutComposeActivity.onCreate.<anonymous> (AGAboutComposeActivity.kt:23)");
            }
            AGThemeComponentsKt.AGThemeCompose(null, false, false, ComposableLambdaKt.rememberComposableLambda(1465411239, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AGAboutComposeActivity.composeBarContent$lambda$1(aGAboutComposeActivity, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the click handler. It opens the contact page and returns Unit, as the Function0
     * callback expects.
     */
    private static final Unit openContact$lambda$3(AGAboutComposeActivity aGAboutComposeActivity) {
        AGSettingPageUtils.INSTANCE.openContact(aGAboutComposeActivity);
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, then setContent installs the root lambda. No data load is needed,
        // since nothing on this page depends on fetched data.
        super.onCreate(savedInstanceState);
        final AGAboutComposeActivity aGAboutComposeActivity = this;
        ComponentActivityKt.setContent$default(aGAboutComposeActivity, null, ComposableLambdaKt.composableLambdaInstance(-460033914, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return AGAboutComposeActivity.composeContent$lambda$0(aGAboutComposeActivity, (Composer) obj, ((Integer) obj2).intValue());
            }
        }), 1, null);
    }
}
