/*
 * The activity component the WeChat entry bases return from generatedComponent(), written by hand in place of the
 * one Hilt generates: it gives each WeChat entry activity the WeChat API its base reads the incoming intent with.
 */
package unnamed;

import android.content.Context;

import com.norbelia.level.wxapi.WXEntryActivity;
import com.norbelia.level.wxapi.WXPayEntryActivity;
import com.norbelia.total.activity.pay.AGAppRegister;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXActivityComponent implements WXEntryActivity_GeneratedInjector, WXPayEntryActivity_GeneratedInjector {

    @Override
    public void injectActivity(WXEntryActivity activity) {
        activity.api = wxApi(activity);
    }

    @Override
    public void injectActivity(WXPayEntryActivity activity) {
        activity.api = wxApi(activity);
    }

    private static IWXAPI wxApi(Context context) {
        return WXAPIFactory.createWXAPI(context, AGAppRegister.WX_APP_ID);
    }
}
