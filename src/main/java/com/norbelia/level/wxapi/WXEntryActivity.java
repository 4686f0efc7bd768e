/*
 * This is the concrete class that the login injector base casts itself to. It adds only a stable
 * constant.
 */
package com.norbelia.level.wxapi;

import com.norbelia.total.activity.login.BaseWXLoginEntryActivity;

/**
 * Entry activity for WeChat login callbacks.
 */
public final class WXEntryActivity extends InjectableWXLoginEntryActivity {

    public static final int stable = BaseWXLoginEntryActivity.$stable;
}
