/*
 * Koin factory that builds a HotNewViewModel from the scope's Application, BrowserNavApi and
 * HotApi, ignoring any parameters the caller passes.
 */
package app.di.browser

import android.app.Application
import app.network.BrowserNavApi
import app.network.HotApi
import com.solveto.qyoubrowser.module.hotnew.HotNewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HotNewViewModelDefinition: Function2<Scope, ParametersHolder, HotNewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HotNewViewModel {
        // Each scope.get throws if that type has no definition in the scope.
        return HotNewViewModel(scope.get(Application::class), scope.get(BrowserNavApi::class), scope.get(HotApi::class))
    }
}
