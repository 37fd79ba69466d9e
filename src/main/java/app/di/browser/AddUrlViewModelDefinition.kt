/*
 * Koin factory that builds an AddUrlViewModel from the Application, BrowserNavApi and HotApi found
 * in the given scope; any call-site parameters are ignored.
 */
package app.di.browser

import android.app.Application
import app.network.BrowserNavApi
import app.network.HotApi
import com.solveto.qyoubrowser.module.addurl.AddUrlViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddUrlViewModelDefinition: Function2<Scope, ParametersHolder, AddUrlViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddUrlViewModel {
        // Each scope.get throws if the scope holds no definition for that type.
        return AddUrlViewModel(scope.get(Application::class), scope.get(BrowserNavApi::class), scope.get(HotApi::class))
    }
}
