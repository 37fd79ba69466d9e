/*
 * Koin factory that builds an OpenWebViewModel from the scope's Application and BrowserNavApi plus
 * an optional Bundle passed by the caller.
 */
package app.di.browser

import android.app.Application
import android.os.Bundle
import app.network.BrowserNavApi
import com.solveto.qyoubrowser.module.home_page.website_tab.website_list.open_web.OpenWebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OpenWebViewModelDefinition: Function2<Scope, ParametersHolder, OpenWebViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenWebViewModel {
        // The nullable Bundle sits between the two scope lookups to match the constructor order;
        // it is null when none was passed.
        return OpenWebViewModel(scope.get(Application::class), parameters.getOrNull<Bundle>(
            Bundle::class), scope.get(BrowserNavApi::class))
    }
}
