/*
 * The application base MyApp extends: a plain Application whose onCreate subclasses extend.
 */
package unnamed

import android.app.Application

open class BaseApplication : Application()
