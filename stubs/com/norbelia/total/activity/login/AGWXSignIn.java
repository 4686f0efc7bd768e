/*
 * Stand-in for the in-house SDK's WeChat sign-in (the SDK sends the auth code to its server, which answers with the
 * account). There is no server here: a response is only kept as the last one seen, and nobody is signed in.
 */
package com.norbelia.total.activity.login;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class AGWXSignIn {

    private static SendAuth.Resp last;

    private AGWXSignIn() {
    }

    public static void onAuthResponse(SendAuth.Resp resp) {
        last = resp;
    }

    public static SendAuth.Resp lastResponse() {
        return last;
    }
}
