package app.di.browser

import app.network.BrowserNavClientConfig
import app.network.BrowserNavApi
import app.network.RetrofitClientFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both this and HotApiFactory read the same server.url property, so setting it points both APIs at
 * one host. Unset, each keeps its own default.
 */
object BrowserNavApiFactory : (Scope, ParametersHolder) -> BrowserNavApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrowserNavApi {
        // A new client and BrowserNavApi are built on each invoke; the trailing slash on the base URL is
        // needed for relative paths.
        return RetrofitClientFactory.createRetrofit(BrowserNavClientConfig(), System.getProperty("server.url", "https://api.webnav.example/"))
            .create(BrowserNavApi::class.java)
    }
}
