package app.network

import com.welsalia.base.net.convert.ResponseConverter
import com.solveto.qyoubrowser.data.bean.web.WebData
import retrofit2.http.GET

/**
 * Calls are suspend functions, so they must run in a coroutine; Retrofit turns each into a
 * suspending request.
 */
interface BrowserNavApi {
    /**
     * Relative to the base URL passed in BrowserNavApiFactory; the body is the whole catalogue.
     */
    @GET("browser/nav_data")
    @ResponseConverter
    suspend fun fetchNavData(): WebData
}
