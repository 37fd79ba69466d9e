package app.di

import app.network.RetrofitClientFactory
import net.almenex.RemoteRequestApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the RemoteRequestApi client for the maker's remote endpoint (the server.url setting, by
 * default the MediaUtils scheme, host and port), with a trailing slash for Retrofit paths.
 */
object RemoteRequestApiDefinition : (Scope, ParametersHolder) -> RemoteRequestApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteRequestApi {
        // The URL is read each time this runs, so values set later reach only clients built
        // afterwards.
        val baseUrl = System.getProperty("server.url", "https://app-api.example:443/")
        return RetrofitClientFactory.createRetrofit(
            RetrofitClientFactory(),
            baseUrl
        ).create(RemoteRequestApi::class.java)
    }

}
