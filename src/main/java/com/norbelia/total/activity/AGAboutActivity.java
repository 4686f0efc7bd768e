/*
 * Shows an about page built with Compose. onCreate asks the AGViewModel to load its data, then
 * sets a content tree of three nested lambdas: a theme, a back-bar scaffold titled about_us, and
 * an about screen fed by the view model's app data. The screen area stays empty while that data is
 * null. Its single click callback sends the user to a market or store page, depending on the
 * isShowMoreApps flag and the device maker, and for one maker it first asks the view model for a
 * market URL.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.AnGuo;
import com.norbelia.total.R;
import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.activity.ui.screen.AGAboutScreenKt;
import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.ui.compose.AGBackKt;
import com.norbelia.total.ui.compose.components.AGThemeComponentsKt;
import com.norbelia.total.utils.AGSettingPageUtils;
import com.norbelia.total.utils.AGWebPageUtils;
import com.norbelia.total.utils.UmUtils;
import com.norbelia.total.viewmodel.AGViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ComposableLambdaKt;
import unnamed.ComponentActivityKt;
import unnamed.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStore;

/* compiled from: AGAboutActivity.kt */
public final class AGAboutActivity extends Hilt_AGAboutActivity {

    public static final int $stable = AGBaseActivity.$stable;
    /**
     * The view model is resolved from this activity's store, default factory and creation extras
     * the first time it is read, and the same instance is returned afterwards; the first read
     * happens in onCreate, after the activity is attached.
     */
    private final Lazy mAGViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AGViewModel.class), new Function0() {
        @Override
        public ViewModelStore invoke() {
            return AGAboutActivity.this.getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return AGAboutActivity.this.getDefaultViewModelProviderFactory();
        }
    }, new Function0() {
        @Override
        public CreationExtras invoke() {
            return AGAboutActivity.this.getDefaultViewModelCreationExtras();
        }
    });

    /**
     * This is the root composable passed to setContent. When the composer says it must run, it
     * wraps the bar content in AGThemeCompose; otherwise skipToGroupEnd keeps the previous output.
     * The trace start and end calls are paired and fire only while a trace is recording.
     */
    private static final Unit composeAboutContent$lambda$2(final AGAboutActivity aGAboutActivity, Composer GetAboutContent, int i) {
        if (GetAboutContent.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-133037830, i, -1, "com.norbelia.total.activity.AGAboutActivity.onCreate.<anonymous> (AGAboutActivity.kt:25)");
            }
            // rememberComposableLambda keeps one lambda instance across recompositions under this
            // key, which is the same key that aboutBarContent traces with.
            AGThemeComponentsKt.AGThemeCompose(null, false, false, ComposableLambdaKt.rememberComposableLambda(-1838492453, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AGAboutActivity.aboutBarContent$lambda$1(aGAboutActivity, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, GetAboutContent, 54), GetAboutContent, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            GetAboutContent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the second level of the tree. It draws the back-bar scaffold with the about_us title
     * and passes aboutScreenContent as a ColumnScope lambda, leaving the remaining slots null or
     * at their defaults.
     */
    private static final Unit aboutBarContent$lambda$1(final AGAboutActivity aGAboutActivity, Composer GetAboutContent, int i) {
        if (GetAboutContent.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1838492453, i, -1, "com.norbelia.total.activity.AGAboutActivity.onCreate.<anonymous>.<anonymous> (AGAboutActivity.kt:26)");
            }
            AGBackKt.AGBack(R.string.about_us, null, null, false, null, ComposableLambdaKt.rememberComposableLambda(1437031884, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return AGAboutActivity.aboutScreenContent$lambda$0(aGAboutActivity, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, GetAboutContent, 54), null, null, null, false, GetAboutContent, 196608, 990);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            GetAboutContent.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit aboutScreenContent$lambda$0(final AGAboutActivity aGAboutActivity, ColumnScope GetAboutContent, Composer composer, int i) {
        // The getClass call throws a NullPointerException if the scope is null, before anything is
        // composed.
        GetAboutContent.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1437031884, i, -1, "com.norbelia.total.activity.AGAboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AGAboutActivity.kt:27)");
            }
            // This reads the current app data snapshot. While it is null, an empty replace group
            // is emitted instead of the screen.
            AdminParams adminParams = (AdminParams) aGAboutActivity.getMAGViewModel().getAppData().getValue();
            if (adminParams != null) {
                composer.startReplaceGroup(-1617014471);
                // The click callback is re-created only when the activity reference changed or
                // nothing has been remembered yet, so recompositions reuse the same Function0.
                boolean k = composer.changed(aGAboutActivity);
                Object o = composer.rememberedValue();
                if (k || o == Composer.Companion.getEmpty()) {
                    o = new Function0() {
                        @Override
                        public final Object invoke() {
                            return AGAboutActivity.openMarketOrMore(aGAboutActivity);
                        }
                    };
                    composer.updateRememberedValue(o);
                }
                AGAboutScreenKt.AGAboutScreen(adminParams, (unnamed.Function0) o, composer, AdminParams.$stable, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group in the null branch keeps the group structure balanced, so
                // switching between the two branches later stays consistent.
                composer.startReplaceGroup(-1615818026);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Vivo and Oppo devices get no market link; Huawei opens the market URL from the view model.
    private static final Unit openMarketOrMore(final AGAboutActivity aGAboutActivity) {
        // This does nothing unless isShowMoreApps is true. Honor and Xiaomi go straight to
        // AGSettingPageUtils.market, and every remaining maker goes to openOrDownPackageName with
        // a fixed package name and the view model. Every path returns Unit, as the Function0 click
        // callback expects.
        if (AnGuo.isShowMoreApps()) {
            UmUtils umUtils = UmUtils.INSTANCE;
            if (!umUtils.isVivo() && !umUtils.isOppo()) {
                if (umUtils.isHuaWei()) {
                    aGAboutActivity.getMAGViewModel().getMarketUrl(url -> AGAboutActivity.openMarketUrl(aGAboutActivity, (String) url));
                } else if (umUtils.isHonor() || umUtils.isXiaomi()) {
                    AGSettingPageUtils.INSTANCE.market(aGAboutActivity);
                } else {
                    AGSettingPageUtils aGSettingPageUtils = AGSettingPageUtils.INSTANCE;
                    aGSettingPageUtils.openOrDownPackageName(aGAboutActivity, "com.norbelia.market", aGAboutActivity.getMAGViewModel());
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the URL callback for the Huawei branch. It rejects a null url with a
     * NullPointerException via getClass, then passes the url to openExternalUrl with this
     * activity.
     */
    private static final Unit openMarketUrl(AGAboutActivity aGAboutActivity, String url) {
        url.getClass();
        AGWebPageUtils aGWebPageUtils = AGWebPageUtils.INSTANCE;
        aGWebPageUtils.openExternalUrl(aGAboutActivity, url);
        return Unit.INSTANCE;
    }

    /**
     * Each call goes through the lazy holder, so the first caller triggers creation of the view
     * model.
     */
    public final AGViewModel getMAGViewModel() {
        return (AGViewModel) this.mAGViewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the view model is read or content is set, because the
        // store and lifecycle come from the base activity.
        super.onCreate(savedInstanceState);
        // Loading is requested before setContent, and again on every onCreate, including when the
        // activity is recreated after a configuration change.
        getMAGViewModel().loadData();
        final AGAboutActivity aGAboutActivity = this;
        ComponentActivityKt.setContent$default(aGAboutActivity, null, ComposableLambdaKt.composableLambdaInstance(-133037830, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return AGAboutActivity.composeAboutContent$lambda$2(aGAboutActivity, (Composer) obj, ((Integer) obj2).intValue());
            }
        }), 1, null);
    }
}
