/*
 * This is the concrete target of the pay injector base's cast. It adds only a stable constant
 * taken from its base.
 */
package com.norbelia.level.wxapi;

import com.norbelia.total.activity.pay.BaseWXPayActivity;

/**
 * Entry activity for WeChat payment results.
 */
public final class WXPayEntryActivity extends InjectableWXPayActivity {

    public static final int stable = BaseWXPayActivity.$stable;
}
