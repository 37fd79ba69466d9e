/*
 * Builds the AhzyApi Retrofit client using the server.url system property as its base URL, or a
 * fixed default when that property is not set.
 */
package app.di

import app.network.RetrofitClientFactory
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyApiDefinition : (Scope, ParametersHolder) -> AhzyApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyApi {
        // AppModules registers this with single, so the URL is read only once, on first use.
        return RetrofitClientFactory.createRetrofit(
            RetrofitClientFactory(),
            System.getProperty("server.url", "https://app-api.example/")
        ).create(AhzyApi::class.java)
    }

}
