/*
 * Inherits all behaviour from AGAppRegister and only re-exposes the parent's $stable value as
 * stable.
 */
package com.norbelia.level.wxapi;

import com.norbelia.total.activity.pay.AGAppRegister;

public final class AppRegister extends AGAppRegister {

    public static final int stable = AGAppRegister.$stable;
}
