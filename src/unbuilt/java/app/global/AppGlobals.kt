package app.global

import android.app.Application
import android.content.pm.ApplicationInfo
import app.config.AppConfig
import app.network.BaseFactory
import com.google.gson.Gson

object AppGlobals {

    /**
     * Selects the HTTP logging level in RetrofitFactory: 1 none, 2 basic, 3 headers, 4 full
     * bodies. Full bodies only in a debuggable build; otherwise nothing is logged.
     */
    val logLevel
        get() = if (::context.isInitialized &&
            context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) 4 else 1

    val gson = Gson()
    val config = AppConfig()
    lateinit var context: Application
    var errorHandler: ((Throwable) -> Unit)? = null
    var factory: BaseFactory? = null
    val listeners: ArrayList<(String) -> Unit> = arrayListOf()
    var enabled: Boolean = true

}
