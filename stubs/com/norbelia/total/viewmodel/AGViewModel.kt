/*
 * Stand-in for the in-house SDK's About-page view model: it loads the app data from its repository into a
 * Compose state (so the page fills when it loads) and answers the store URL.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.repository.AGRepository

class AGViewModel(private val mRepository: AGRepository) : ViewModel() {

    private val mAppData = mutableStateOf<AdminParams?>(null)
    val appData: State<AdminParams?> get() = mAppData

    fun loadData() {
        mAppData.value = mRepository.appData()
    }

    // The result of the callback is not used (the About page's Java callback returns its own Unit spelling).
    fun getMarketUrl(callback: (String) -> Any?) {
        callback(mRepository.marketUrl())
    }
}
