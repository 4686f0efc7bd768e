/*
 * Stands in for AndroidX Media3's former Bundleable interface (an object that writes itself to a Bundle, and its
 * Creator that reads one back), which BundleConverters uses as `l32` and `l32.a`. No served Media3 release still
 * has it, so it is written here with the two members the file calls.
 */
package unnamed;

import android.os.Bundle;

public interface Bundleable {

    Bundle toBundle();

    interface Creator<T> {
        T fromBundle(Bundle bundle);
    }
}
