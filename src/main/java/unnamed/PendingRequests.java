/*
 * Shares a concurrent map and a timestamp that starts at -1. cancel removes the entry keyed by its
 * first argument and hands the removed value to Intrinsics.checkNotNull; that value is null when no
 * entry existed.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class PendingRequests {
    public static final Map pendingRequests = new ConcurrentHashMap();
    public static long lastTimestamp = -1;

    public static void cancel(String plainTextToEncrypt, int dialogMode, String keyAlias, Bundle data) {
        Intrinsics.checkNotNull(pendingRequests.remove(plainTextToEncrypt));
    }
}
