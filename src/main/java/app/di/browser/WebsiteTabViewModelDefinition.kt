/*
 * Koin factory that builds a WebsiteTabViewModel from the scope's Application and BrowserNavApi;
 * parameters passed by the caller are ignored.
 */
package app.di.browser

import android.app.Application
import app.network.BrowserNavApi
import com.solveto.qyoubrowser.module.home_page.website_tab.WebsiteTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebsiteTabViewModelDefinition: Function2<Scope, ParametersHolder, WebsiteTabViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebsiteTabViewModel {
        // Each scope.get throws if that type has no definition.
        return WebsiteTabViewModel(scope.get(Application::class), scope.get(BrowserNavApi::class))
    }
}
