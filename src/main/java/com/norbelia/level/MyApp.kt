/*
 * Starts the app by calling AnGuo.init after the base onCreate runs.
 */
package com.norbelia.level

import com.norbelia.total.AnGuo
import unnamed.BaseApplication

class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AnGuo.init(this)
    }
}
