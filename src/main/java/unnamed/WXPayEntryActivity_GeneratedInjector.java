/*
 * The member injector of WXPayEntryActivity that InjectableWXPayActivity calls (Hilt generates it as
 * com.norbelia.level.wxapi.WXPayEntryActivity_GeneratedInjector.injectWXPayEntryActivity; there is no Hilt code
 * generation here). WXActivityComponent implements it.
 */
package unnamed;

import com.norbelia.level.wxapi.WXPayEntryActivity;

public interface WXPayEntryActivity_GeneratedInjector {

    void injectActivity(WXPayEntryActivity activity);
}
