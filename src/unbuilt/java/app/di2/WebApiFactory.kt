package app.di2

import app.network.LegacyClientConfig
import app.network.WebApi
import netfactory.RetrofitClientFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebApiFactory : (Scope, ParametersHolder) -> WebApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebApi {
        // A new client and WebApi are built on each invoke; the trailing slash on the base URL is
        // needed for relative paths.
        return RetrofitClientFactory.genRetrofitClient(LegacyClientConfig(), "https://api.webnav.example/")
            .create(WebApi::class.java)
    }
}
