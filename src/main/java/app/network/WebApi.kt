package app.network

import com.welsalia.base.net.convert.ResponseConverter
import com.solveto.qyoubrowser.data.bean.web.WebData
import o00o000.OooOOO0_2

interface WebApi {
    /**
     * Relative to the base URL passed in WebApiFactory; a null result means no nav data.
     */
    @OooOOO0_2("browser/nav_data")
    @ResponseConverter
    suspend fun fetchNavData(): WebData?
}
