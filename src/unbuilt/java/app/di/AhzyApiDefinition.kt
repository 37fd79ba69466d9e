package app.di

import net.almenex.BaseClientConfig
import com.welsalia.common.net.AhzyApi
import network.genRetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the shared AhzyApi client; the base URL comes from BaseClientConfig's default, not from
 * the instance passed as clientConfig.
 */
object AhzyApiDefinition : (Scope, ParametersHolder) -> AhzyApi {
    override fun invoke(scope: Scope, it: ParametersHolder): AhzyApi {
        return genRetrofitClient(
            clientConfig = BaseClientConfig(),
            baseUrl = BaseClientConfig.defaultConfig()
        ).create(AhzyApi::class.java)
    }

}
