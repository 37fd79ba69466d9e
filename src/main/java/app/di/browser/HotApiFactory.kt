package app.di.browser

import app.network.ClientConfig
import app.network.HotApi
import app.network.RetrofitClientFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HotApiFactory : (Scope, ParametersHolder) -> HotApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HotApi {
        // Uses ClientConfig, not BrowserNavClientConfig; a fresh client is built per invoke, and the
        // base URL ends in a slash for relative paths.
        return RetrofitClientFactory
            .createRetrofit(ClientConfig(), System.getProperty("server.url", "https://zj.v.api.aa1.cn/"))
            .create(HotApi::class.java)
    }
}
