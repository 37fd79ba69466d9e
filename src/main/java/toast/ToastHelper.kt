package toast

import android.widget.Toast
import com.rainy.utils.AppContextHolder

/** Short toasts on the application context. */
object ToastHelper {
    fun show(msg: CharSequence) {
        // makeText needs a thread with a Looper, normally the main thread. The application context
        // lets a toast outlive the screen that showed it.
        Toast.makeText(AppContextHolder.context, msg, Toast.LENGTH_SHORT).show()
    }
}
