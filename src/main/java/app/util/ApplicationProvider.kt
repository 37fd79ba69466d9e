/*
 * Returns the Application registered in Koin, looking it up on each call.
 */
package app.util

import android.app.Application
import org.koin.java.KoinJavaComponent

object ApplicationProvider : () -> Application {
    override fun invoke(): Application =
        KoinJavaComponent.get<Application>(Application::class.java, null, null)
}
