package app.di

import net.almenex.MediaUtils
import api.RemoteClientConfig
import net.almenex.RemoteRequestApi
import network.genRetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the RemoteRequestApi client from the MediaUtils scheme, host and port, with a trailing
 * slash for Retrofit paths.
 */
object RemoteRequestApiDefinition : (Scope, ParametersHolder) -> RemoteRequestApi {
    override fun invoke(scope: Scope, it: ParametersHolder): RemoteRequestApi {
        // The URL is read from MediaUtils each time this runs, so values set later reach only
        // clients built afterwards.
        val baseUrl = "${MediaUtils.scheme}://${MediaUtils.host}:${MediaUtils.port}/"
        return genRetrofitClient(
            clientConfig = RemoteClientConfig(),
            baseUrl = baseUrl
        ).create(RemoteRequestApi::class.java)
    }

}
