package app.global

import android.app.Application
import app.config2.AppConfig
import app.network2.BaseFactory
import com.google.gson.Gson

object AppGlobals {

    /**
     * Selects the HTTP logging level in RetrofitFactory: 1 none, 2 basic, 3 headers, 4 full
     * bodies.
     */
    val logLevel = 4

    val gson = Gson()
    val config = AppConfig()
    lateinit var context: Application
    var errorHandler: ((Throwable) -> Unit)? = null
    var factory: BaseFactory? = null
    val listeners: ArrayList<(String) -> Unit> = arrayListOf()
    var enabled: Boolean = true

}
