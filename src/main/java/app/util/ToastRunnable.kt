/*
 * Shows the given message as a long Toast each time it is run.
 */
package app.util

import android.content.Context
import android.widget.Toast

class ToastRunnable(private val context: Context, private val message: CharSequence) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
