package app.network

import com.welsalia.base.net.convert.ResponseConverter
import com.solveto.qyoubrowser.data.bean.hot.HotData
import o00o000.OooOOO0_2

interface HotApi {
    /**
     * The relative path is resolved against the base URL given when the client is built.
     */
    @OooOOO0_2("api/baidu-rs")
    @ResponseConverter
    suspend fun fetchHotData(): HotData?
}
