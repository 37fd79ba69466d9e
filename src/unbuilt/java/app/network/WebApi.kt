package app.network

import com.welsalia.base.net.convert.ResponseConverter
import com.solveto.qyoubrowser.data.bean.web.WebData
import retrofit2.http.GET

interface WebApi {
    /**
     * Relative to the base URL passed in WebApiFactory; a null result means no nav data.
     */
    @GET("browser/nav_data")
    @ResponseConverter
    suspend fun fetchNavData(): WebData?
}
