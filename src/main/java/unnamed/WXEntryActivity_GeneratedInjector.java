/*
 * The member injector of WXEntryActivity that InjectableWXLoginEntryActivity calls (Hilt generates it as
 * com.norbelia.level.wxapi.WXEntryActivity_GeneratedInjector.injectWXEntryActivity; there is no Hilt code generation
 * here). WXActivityComponent implements it.
 */
package unnamed;

import com.norbelia.level.wxapi.WXEntryActivity;

public interface WXEntryActivity_GeneratedInjector {

    void injectActivity(WXEntryActivity activity);
}
