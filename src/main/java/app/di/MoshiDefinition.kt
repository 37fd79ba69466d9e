package app.di

import com.squareup.moshi.Moshi
import app.network.RetrofitClientFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shares the instance held by the network setup.
object MoshiDefinition : (Scope, ParametersHolder) -> Moshi {
    /**
     * Returns the same object each call, so the registered single and the network setup share one
     * instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Moshi {
        // Scope and parameters are ignored; the instance is built once, in RetrofitClientFactory's
        // companion.
        return RetrofitClientFactory.moshi
    }

}
