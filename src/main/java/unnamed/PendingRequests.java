/*
 * Shares a concurrent map and a timestamp that starts at -1. cancel removes the entry keyed by its
 * first argument and hands the removed value to Checks.checkNotNull; that value is null when no
 * entry existed.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PendingRequests {
    public static final Map pendingRequests = new ConcurrentHashMap();
    public static long lastTimestamp = -1;

    public static void cancel(String plainTextToEncrypt, int dialogMode, String keyAlias, Bundle data) {
        Checks.checkNotNull(pendingRequests.remove(plainTextToEncrypt));
    }
}
