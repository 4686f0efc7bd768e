/*
 * Converts between Bundles and string maps, and between Bundles and l32 objects. bundleToMap and
 * mapToBundle carry String pairs. The list and SparseArray helpers turn each Bundle into an object
 * through handler.a, and each l32 into a Bundle through b, keeping order or keys.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class BundleConverters {

    public static HashMap bundleToMap(Bundle bundle) {

        HashMap map = new HashMap();
        // Only Bundle.EMPTY itself is skipped, by identity; any other bundle is iterated, even one
        // with no keys.
        if (bundle != Bundle.EMPTY) {
            Set keys = bundle.keySet();
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // getString gives null for missing keys and for non-String values, so only String
                // entries are copied. Example: a:"x" and b:5 yield a map with just a=x.
                String value = bundle.getString(key);
                if (value != null) {
                    map.put(key, value);
                }

            }

        }

        return map;

    }

    public static ImmutableMap toImmutableMap(Bundle bundle) {
        // The EMPTY case returns ImmutableMap.of() without building an intermediate map.
        return (bundle == Bundle.EMPTY)
                ? ImmutableMap.of()
                : ImmutableMap.copyOf(bundleToMap(bundle));
    }

    public static void attachClassLoader(Bundle bundle) {
        // A null bundle is left untouched.
        if (bundle == null)
            return;

        Class cls = BundleConverters.class;
        // The class's own loader passes through Util.castNonNull before being set on the bundle.
        bundle.setClassLoader((ClassLoader) Util.castNonNull(cls.getClassLoader()));

    }

    public static Bundle getBundleOrDefault(Bundle bundle, String key, Bundle defaultValue) {
        Bundle value = bundle.getBundle(key);
        // getBundle gives null for a missing key or a non-Bundle value; both cases return
        // defaultValue.
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    public static ArrayList getIntegerArrayListOrDefault(Bundle bundle, String key, ArrayList defaultValue) {
        ArrayList value = bundle.getIntegerArrayList(key);
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    public static ImmutableList mapBundleList(l32.a handler, List bundles) {
        int n = bundles.size();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < n; i++) {
            // Each element passes through Assertions.checkNotNull before handler.a. The output keeps input order.
            builder.add(handler.a((Bundle) Assertions.checkNotNull((Bundle) bundles.get(i))));
        }
        return builder.build();
    }

    public static SparseArray mapBundleSparseArray(l32.a handler, SparseArray bundles) {
        SparseArray sparseArray = new SparseArray(bundles.size());
        // Keys are copied as they are, so the sparse indices survive the conversion.
        for (int index = 0; index < bundles.size(); index++)
            sparseArray.put(bundles.keyAt(index), handler.a((Bundle) bundles.valueAt(index)));
        return sparseArray;
    }

    public static Bundle mapToBundle(Map map) {
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values are cast to String, so a map holding any other type fails with
            // ClassCastException.
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        return bundle;
    }

    public static ArrayList toBundleList(Collection bundleables) {
        ArrayList arrayList = new ArrayList(bundleables.size());
        Iterator iterator = bundleables.iterator();
        while (iterator.hasNext())
            arrayList.add(((l32) iterator.next()).b());
        return arrayList;
    }

    public static SparseArray toBundleSparseArray(SparseArray bundleables) {
        SparseArray sparseArray = new SparseArray(bundleables.size());
        for (int index = 0; index < bundleables.size(); index++)
            sparseArray.put(bundleables.keyAt(index), ((l32) bundleables.valueAt(index)).b());
        return sparseArray;
    }

}
