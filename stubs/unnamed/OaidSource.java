/*
 * Stands in for the analytics SDK's OAID source interface that OaidProvider implements: one vendor's way to read
 * the device's advertising id.
 */
package unnamed;

import android.content.Context;

public interface OaidSource {

    String getOaid(Context context);
}
