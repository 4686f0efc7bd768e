/*
 * Stand-in for the in-house SDK's trial quota cache (com.norbelia.total.utils.AGTrialQuotaManager): the quota comes
 * from the SDK's server, which is not rebuilt, so nothing is ever fetched and there is no trial.
 */
package com.norbelia.total.utils

object AGTrialQuotaManager {
    class Snapshot(val enabled: Boolean, val remainingCount: Int)

    /** Null while no quota has been fetched, which here is always. */
    fun getCachedSnapshot(): Snapshot? = null

    /** Starts the quota fetch; with no server there is nothing to fetch and the cache stays empty. */
    fun prefetch() {}
}
