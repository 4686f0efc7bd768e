/*
 * Shows short toasts for LevelViewModel from the application context, which BaseApplication hands over at start.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastMaster {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun show(@StringRes resId: Int) = show(context.getText(resId))

    fun show(text: CharSequence) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
