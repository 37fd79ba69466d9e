/*
 * Creates WebPageViewModel from the scope's Application and the AhzyApi singleton in the network
 * module, and ignores any parameters the caller passes.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebPageViewModelDefinition : (Scope, ParametersHolder) -> WebPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebPageViewModel {
        return WebPageViewModel(
            scope.get<Application>(), scope.get<AhzyApi>()
        )
    }
}
