/*
 * Koin factory that builds a HomePageViewModel from the Application, BrowserNavApi and HotApi
 * resolved from the scope; caller parameters are not read.
 */
package app.di.browser

import android.app.Application
import app.network.BrowserNavApi
import app.network.HotApi
import com.solveto.qyoubrowser.module.home_page.HomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomePageViewModelDefinition: Function2<Scope, ParametersHolder, HomePageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomePageViewModel {
        // Resolution order follows the constructor's argument order; any missing definition makes
        // scope.get throw.
        return HomePageViewModel(scope.get(Application::class), scope.get(BrowserNavApi::class), scope.get(HotApi::class))
    }
}
