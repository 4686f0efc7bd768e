/*
 * The application base MyApp extends: a plain Application whose onCreate subclasses extend; it gives ToastMaster
 * the application context.
 */
package unnamed

import android.app.Application

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ToastMaster.init(this)
    }
}
