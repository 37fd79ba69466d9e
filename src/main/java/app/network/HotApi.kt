/*
 * Declares a suspending Retrofit GET to api/baidu-rs, resolved against the client's base URL and
 * returning HotData.
 */
package app.network

import com.welsalia.base.net.convert.ResponseConverter
import com.solveto.qyoubrowser.data.bean.hot.HotData
import retrofit2.http.GET

interface HotApi {
    @GET("api/baidu-rs")
    @ResponseConverter
    suspend fun fetchHotData(): HotData
}
