package app.di

import com.squareup.moshi.o00000O0_2
import network.moshi
import parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shares the instance held by the network setup.
object BaseUrlDefinition : (Scope, ParametersHolder) -> o00000O0_2 {
    /**
     * Returns the same object each call, so the registered single and the network setup share one
     * instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): o00000O0_2 {
        return moshi
    }

}
