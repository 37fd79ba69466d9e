/*
 * Gives Koin the base AhzyViewModel, built from the Application resolved in the calling scope; any
 * parameters go unused.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyViewModelDefinition : (Scope, ParametersHolder) -> AhzyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyViewModel {
        return AhzyViewModel(scope.get<Application>())
    }

}
